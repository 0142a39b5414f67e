@file:JvmName("SeatModelFactory")

package rewardtip

import com.norroro.mobile.feature.room.common.view.RewardTipUiModel
import com.pelnemex.xchat_core.bean.LuckyGiftMessage

/**
 * A win message carries one reward: the coins won and the multiple (proportion) they came at.
 */
fun RewardTipUiModel.Companion.create(message: LuckyGiftMessage): RewardTipUiModel =
    RewardTipUiModel(
        listOf(RewardTipUiModel.RewardDetail(message.outputGold, message.proportion.toInt())),
        1
    )
