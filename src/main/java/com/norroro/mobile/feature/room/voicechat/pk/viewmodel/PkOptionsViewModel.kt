package com.norroro.mobile.feature.room.voicechat.pk.viewmodel

import com.norroro.mobile.component.RetrofitDelegate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.feature.room.voicechat.pk.state.PkOptionsState
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.components.AvRoomDataManager
import fenbeza.RoomPkApi

/**
 * Both option lists have three entries, so coinPosition and timePosition stay in 0..2; the move
 * functions wrap around instead of stopping at either end.
 */
class PkOptionsViewModel(
    initialState: PkOptionsState
): MavericksViewModel<PkOptionsState>(initialState) {

    /**
     * [RoomPkApi]: 語聊房類相關
     */
    private val audioRepository by RetrofitDelegate(RoomPkApi::class)

    /**
     * [pkStyle]: PK 樣式
     */
    var pkStyle = 1

    /**
     * [pkCategory]: PK 分類; 2: 金幣, 其他: 時間
     */
    var pkCategory = 2

    var audioPkEnabled = false

    var audioPkPending = false

    /** Set once the target selection has been logged. */
    var targetEnterReported = false

    /**
     * [coinAmounts]: 可選的 PK 金幣目標，初始位置 0
     */
    private val coinAmounts = listOf(15000, 45000, 75000)

    /**
     * [coinPosition]: 目前選中的金幣目標位置
     */
    private var coinPosition = 0

    /**
     * [coinLabels]: 金幣名稱 UI 顯示
     */
    private val coinLabels = listOf(
        StringUtils.getString(R.string.s_1570_pk_primary_),
        StringUtils.getString(R.string.s_1570_pk_advanced_),
        StringUtils.getString(R.string.s_1570_pk_challenge_))

    /**
     * [timeMinutes]: 可選的 PK 時間，初始位置 0
     */
    private val timeMinutes = listOf(5, 10, 15)

    /**
     * [timePosition]: 目前選中的時間位置
     */
    private var timePosition = 0

    /**
     * [timeLabels]: 時間名稱 UI 顯示
     */
    private val timeLabels = listOf(
        StringUtils.getString(R.string.s_1570_pk_quick_),
        StringUtils.getString(R.string.s_1570_pk_normal_),
        StringUtils.getString(R.string.s_1570_pk_protracted_))


    /**
     * [moveCoinNext]: 移動金幣 UI 顯示
     */
    fun moveCoinNext() {
        // Forward wrap: from the last index (2) back to 0, e.g. 15000 -> 45000 -> 75000 -> 15000.
        when (coinPosition == coinAmounts.lastIndex) {

            // 到達最頂端 restart again position 0
            true -> coinPosition = 0

            // 未到達最頂端
            else -> coinPosition++
        }
    }

    /**
     * [moveTimeNext]: 移動時間 UI 顯示
     */
    fun moveTimeNext() {
        when (timePosition == timeMinutes.lastIndex) {

            // 到達最頂端 restart again position 0
            true -> timePosition = 0

            // 未到達最頂端
            else -> timePosition++
        }
    }

    /**
     * [movePreviousCoin]: 移動金幣 UI 顯示
     */
    fun movePreviousCoin() {
        // Backward wrap: from 0 to the last index, e.g. 5 minutes -> 15 minutes.
        when (coinPosition == 0) {

            // 到達最底端 restart again position
            true -> coinPosition = coinAmounts.lastIndex

            // 未到達最底端
            else -> coinPosition -= 1
        }
    }

    /**
     * [movePreviousTime]: 移動時間 UI 顯示
     */
    fun movePreviousTime() {
        when (timePosition == 0) {

            // 到達最底端 restart again position
            true -> timePosition = timeMinutes.lastIndex

            // 未到達最底端
            else -> timePosition -= 1
        }
    }

    /**
     * [openAudioInnerPk]: 開始 PK，請求進行中時忽略
     */
    fun openAudioInnerPk() = withState { ts ->
        if (ts.audioPkModel is Loading) return@withState
        // No request is sent without current room info.
        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return@withState

        // getOrNull yields null rather than throwing for an out-of-range position; that null ends
        // the call below without a request.
        val targetCoinPosition = coinAmounts.getOrNull(coinPosition)
        val targetTimePosition = timeMinutes.getOrNull(timePosition)

        // 金幣/時間 PK
        val targetValue = when (pkCategory) {
            // Category 2 sends the coin amount (e.g. 45000); any other category sends minutes
            // (e.g. 10).
            2 -> targetCoinPosition
            else -> targetTimePosition
        } ?: return@withState

        // execute sets audioPkModel to Loading and then to the result, so the Loading check above
        // drops repeated calls while a request is in flight.
        suspend {
            audioRepository.openAudioInnerPK(roomInfo.roomId, pkCategory, targetValue)
        }.execute { copy(audioPkModel = it) }
    }

    /**
     * [timeLabel]: 目前選中的時間名稱
     */
    val timeLabel: String
        get() = timeLabels.getOrNull(timePosition)
            ?: throw RuntimeException("audio pk value: \u300ctargetTimePosition\u300d error")


    /**
     * [coinLabel]: 目前選中的金幣名稱
     */
    val coinLabel: String
        get() = coinLabels.getOrNull(coinPosition)
            ?: throw RuntimeException("audio pk value: \u300ctargetCoinPosition\u300d error")
}
