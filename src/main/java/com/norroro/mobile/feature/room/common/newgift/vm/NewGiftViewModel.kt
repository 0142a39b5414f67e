/*
 * Backs a gift panel with Mavericks state. It builds the receiver list from the room's mic queue,
 * or from one chosen user, and keeps the selected receivers' uids in a mutable set that lives
 * beside the state. It turns the selected gift, the gift count, the receiver count and the loaded
 * level experience into the "exp if sent" text and a secondary progress value. loadInitialData
 * builds the list and then requests experience. Later selection, gift or count changes go through
 * refreshExpProgress, which writes state only when the text or progress changes. It also forwards
 * wallet data to WalletView and supplies tab names with their gift-type keys.
 */
package com.norroro.mobile.feature.room.common.newgift.vm

import android.util.SparseArray
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel
import com.norroro.mobile.feature.room.common.newgift.repository.LevelExperienceRepository
import com.norroro.mobile.feature.room.common.newgift.repository.SelectedPositionStore
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.MicMemberInfo
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.ShopRepository
import app.config.UserInfoService
import core.ServiceLocator
import app.wallet.WalletView
import room.mic.GiftSelectedRecord
import room.mic.MicMemberInfoFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 礼物面板 ViewModel
 */
class NewGiftViewModel(initialState: NewGiftState) : MavericksViewModel<NewGiftState>(initialState) {

    // 当前用户信息
    private val currentUser: UserInfo? = ServiceLocator.getCore(UserInfoService::class.java)?.getSelfUserInfo()
    /**
     * Source of userLevelExperience through fetchLevelExperience, used only by
     * loadUserLevelExperience.
     */
    private val giftRepository = LevelExperienceRepository()
    /**
     * Read only by getSelectedMicMember; nothing in this class writes to it.
     */
    private val micRepository = SelectedPositionStore()
    /**
     * Used only by loadWallet to fetch WalletInfo.
     */
    private val levelRepository = ShopRepository()
    // 距离下次升级的等级达成进度条显示的文案
    private var expText: String? = null
    // 距离下次升级的等级达成进度条的第二进度
    private var secondProgress: Int = 0

    // 指定选中的麦位用户 uid
    private var selectedUid: Long = 0L
    /**
     * Kept outside NewGiftState and changed inside withState blocks; its size multiplies the
     * experience total in refreshExpProgress.
     */
    private val selectedUids: MutableSet<Long> = mutableSetOf()
    /**
     * Changed only by setSelectedAll and read by getSelectedAll; buildMicMemberList uses its own
     * local of the same name instead.
     */
    private var selectedAll = true
    private var selectedGiftModel: NewGiftModel? = null
    /**
     * Starts at 1, so one gift counts until setGiftCount changes it.
     */
    private var giftCount = 1

    // 栏目列表
    private val columnList: List<String> by lazy {
        // Evaluated on first use; the order of entries must match the keys of giftTypeMap, so
        // index i names the tab whose type is giftTypeMap[i].
        buildList {
            add(StringUtils.getString(R.string.s_1620_recently))
            add(StringUtils.getString(R.string.s_normal))
            add(StringUtils.getString(R.string.s_lucky))
            add(StringUtils.getString(R.string.s_1310_cp))
            add(StringUtils.getString(R.string.s_1310_customization))
            add(StringUtils.getString(R.string.s_1420_vip))
            add(StringUtils.getString(R.string.s_country))
            add(StringUtils.getString(R.string.empty_s_15))
        }
    }

    // 栏目下标映射到礼物类型,与栏目对应
    private val giftTypeMap: SparseArray<Int> = SparseArray<Int>(10).apply {
        // Keys 0 to 7 line up with the indices of columnList; the 10 passed in is only the initial
        // capacity.
        put(0, 16) // 最近礼物
        put(1, 2) // 普通礼物
        put(2, 10) // 幸运礼物
        put(3, 12) // CP礼物
        put(4, 13) // 定制礼物
        put(5, 11) // VIP礼物
        put(6, 14) // 国家礼物
        put(7, 3)
    }


    /**
     * 构建麦位成员列表
     */
    private fun buildMicMemberList() {
        val list = ArrayList<MicMemberInfo>()

        // With no queue the method returns before touching state, so the previous receiver list
        // stays shown.
        val micQueueInfos: SparseArray<RoomQueueInfo> = AvRoomDataManager.getInstance().micQueueInfos ?: return
        // The fallback is taken when the queue is empty, or when a uid was requested but that user
        // is not on a mic.
        if (micQueueInfos.size() == 0 ||
            (selectedUid > 0 && !AvRoomDataManager.getInstance().isOnMicUid(selectedUid))
        ) {
            // 麦位数据为空或选中用户未上麦时，只展示选中用户
            if (selectedUid > 0) {
                val info = ServiceLocator.getCore(UserInfoService::class.java)
                // A missing user gives an empty UserInfo, so nick and avatar fall back to empty
                // strings.
                val userInfo = info?.getUserInfo(selectedUid, true) ?: UserInfo()

                val userNick = userInfo.nick ?: ""
                val userAvatar = userInfo.avatar ?: ""
                list.add(MicMemberInfoFactory.createMember(selectedUid, userNick, userAvatar))
            }
        } else {
            // SparseArray iterates keys in ascending order, so members appear by mic key, and each
            // key is passed on with its queue entry.
            for (index in 0 until micQueueInfos.size()) {
                val micInfo = micQueueInfos.keyAt(index)
                val micQueueInfo = micQueueInfos.valueAt(index)
                val chatRoomMember = micQueueInfo.mChatRoomMember
                val account = chatRoomMember?.account ?: ""
                if (chatRoomMember == null || account.isBlank()) {
                    // 空麦位
                    continue
                }
                // Seated members without a nick or avatar are left out of the receiver list.
                if (chatRoomMember.nick.isBlank() || chatRoomMember.avatar.isBlank()) {
                    continue
                }
                list.add(
                    MicMemberInfoFactory.createRoomMember(account, chatRoomMember.nick, chatRoomMember.avatar, micInfo, micQueueInfo)
                )
            }
        }
        // True only when exactly one receiver was collected.
        val selectedAll = list.size == 1
        var found = false
        // The requested uid is preselected if listed. Otherwise the first member is preselected.
        // The set of selected uids is rebuilt here whenever a non-empty list is built.
        if (list.isNotEmpty()) selectedUids.clear()
        // Example: selectedUid 0 with members A and B matches nobody, so A is preselected by the
        // fallback below.
        for (i in 0 until list.size) {
            val m = list[i]
            if (m.uid == selectedUid) {
                m.isSelect = true
                selectedUids.add(m.uid)
                found = true
                break
            }
        }
        if (!found) {
            list.getOrNull(0)?.let { firstMember ->
                firstMember.isSelect = true
                selectedUids.add(firstMember.uid)
            }
        }
        updateMicMemberList(list, selectedAll)
    }

    private fun updateMicMemberList(list: List<MicMemberInfo>, selectedAll: Boolean) {
        // An empty list never replaces the current microphoneMemberList.
        if (list.isEmpty()) {
            return
        }
        setState {
            copy(
                microphoneMemberList = list,
                isSelectedAll = selectedAll
            )
        }
    }

    // 返回当前已选的麦位成员（可能为 null）
    fun getSelectedMicMember(): GiftSelectedRecord? = micRepository.loadSelectedPosition()

    // 返回当前礼物数量
    fun getGiftCount(): Int = giftCount

    // 返回指定选中的用户 uid（不大于 0 表示未指定）
    fun getSelectedUid(): Long = selectedUid

    // 返回当前用户 vipId（如果无则返回 0）
    fun getVipId(): Int = currentUser?.vipId ?: 0

    /**
     * 加载用户货币信息，供 UI 展示使用。
     */
    fun loadWallet() {
        levelRepository.loadConfig(object : NetCallback<WalletInfo>() {
            // The wallet is not stored in state; it is handed straight to the WalletView core.
            override fun onSuccess(message: String, walletInfo: WalletInfo) {
                // 通知 walletView
                ServiceLocator.getCore(WalletView::class.java).onWalletInfo(walletInfo)
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    /**
     * 获取用户当前等级经验信息。
     */
    fun loadUserLevelExperience() {
        withState { state ->
            // 正在加载时不重复请求
            if (state.userLevelExperience is Loading) {
                return@withState
            }
            // execute first sets Loading, then Success or Fail, which the check above and
            // refreshExpProgress both rely on.
            suspend { giftRepository.fetchLevelExperience().newData() }.execute { copy(userLevelExperience = it) }
        }
    }

    fun getSelectedAll(): Boolean = selectedAll

    //position ： MicMemberInfo下标
    fun selectMicMember(position: Int) {
        // A position outside the current list is ignored.
        withState { state ->
            val list = state.microphoneMemberList
            if (list.getOrNull(position) != null) {
                val updated = ArrayList<MicMemberInfo>(list.size)
                list.forEachIndexed { idx, it ->
                    val micMemberInfo = if (idx == position) {
                        // Only the tapped item is copied with its flag flipped; the other items
                        // are reused as they are.
                        it.copyWithSelect(!it.isSelect)
                    } else {
                        it
                    }
                    updated.add(micMemberInfo)
                }

                // 更新已选麦位成员信息
                val member = list[position]
                // member comes from the old list, so isSelect is the value before the toggle.
                // Example: with 3 members and 2 selected, tapping the third adds it, the set size
                // 3 equals the list size, and the panel becomes all-selected.
                if (member.isSelect) {
                    selectedUids.remove(member.uid)
                } else {
                    selectedUids.add(member.uid)
                }
                updateMicMemberList(updated, selectedUids.size == list.size)
                // Runs after the set change so the receiver count used in the total is current.
                refreshExpProgress()
            }
        }
    }

    /**
     * 将勾选状态是true还是false写入到数据集合中
     */
    fun selectAllMicMembers() {
        withState { state ->
            val allSelected = !state.isSelectedAll
            val updated = state.microphoneMemberList
                .map { member ->
                    if (allSelected) selectedUids.add(member.uid) else selectedUids.remove(member.uid)
                    member.copyWithSelect(allSelected)
                }
            // refreshExpProgress reads selectedUids rather than the state list, so calling it
            // before the state update still sees the new selection.
            refreshExpProgress()
            updateMicMemberList(updated, allSelected)
        }
    }

    fun refreshExpProgress() {
        // With no receiver or no gift, the text shows 0 and the progress is 0; state is written
        // only if it was not already so.
        if (selectedUids.isEmpty() || selectedGiftModel == null) {
            val text = StringUtils.getString(R.string.s_1590__exp_if_sent, "0")
            if (expText == text && secondProgress == 0) {
                return
            }
            expText = text
            secondProgress = 0
            setState {
                copy(
                    expText = text,
                    secondaryProgress = 0
                )
            }
            return
        }

        withState { state ->
            if (state.userLevelExperience is Loading) {
                return@withState
            }

            val model = getSelectedGiftModel() ?: return@withState
            // 幸运礼物经验为礼物价格的10%，普通礼物为礼物价格
            val giftPrice = if (model.isLuckyGift) model.goldPrice * 0.1 else model.goldPrice
            // Example: a lucky gift priced 15 gives 1.5 each, and 3 gifts to 2 receivers total
            // 9.0.
            val totalPrice = giftPrice * giftCount * selectedUids.size
            // Truncates to one decimal: 4.56 becomes 45 / 10.0 = 4.5, and 9.0 is shown as "9"
            // after the ".0" is removed.
            val formatText = (totalPrice * 10).toInt() / 10.0
            val text = StringUtils.getString(R.string.s_1590__exp_if_sent, formatText.toString().replace(".0", ""))
            val levelModel = state.userLevelExperience() ?: return@withState
            // Percent of the current level after sending. Example: experience 150, needMin 100,
            // needMax 300 and total 50 give (150-100+50)/200*100 = 50.
            val progress = ((levelModel.experience - levelModel.needMin + totalPrice) / (levelModel.needMax - levelModel.needMin) * 100).toInt()
            // Skips setState when nothing visible changed, avoiding redundant renders.
            if (expText == text && secondProgress == progress) {
                return@withState
            }
            expText = text
            secondProgress = progress
            setState {
                copy(
                    expText = text,
                    secondaryProgress = progress
                )
            }
        }
    }

    fun getSelectedGiftModel(): NewGiftModel? {
        return selectedGiftModel
    }

    fun setSelectedGiftModel(value: NewGiftModel?) {
        selectedGiftModel = value
        // The refresh runs 250 ms later on viewModelScope and reads whatever gift is selected at
        // that moment; isActive is false once the scope is cancelled.
        viewModelScope.launch {
            delay(250)
            if (isActive) {
                refreshExpProgress()
            }
        }
    }

    fun setSelectedAll(value: Boolean) {
        selectedAll = value
    }

    //设置礼物数量
    fun setGiftCount(count: Int) {
        // Setting the same count again triggers no recalculation.
        if (giftCount != count) {
            giftCount = count
            refreshExpProgress()
        }
    }

    // 设置指定选中的用户 uid
    fun setSelectedUid(uid: Long) {
        selectedUid = uid
        // The receiver list depends on the chosen user, so it is rebuilt here.
        buildMicMemberList()
    }

    fun getColumnName(index: Int): String {
        val list = columnList

        // Indices outside columnList give an empty name.
        return if (index in list.indices) list[index] else ""
    }

    fun getColumnCount(): Int = columnList.size

    /**
     * Returns the map instance itself, not a copy.
     */
    fun getGiftTypeMap(): SparseArray<Int> = giftTypeMap

    fun loadInitialData() {
        // The receiver list is built synchronously before the experience request starts.
        buildMicMemberList()
        loadUserLevelExperience()
    }

    fun getSelectedUids(): Set<Long> {
        // Returns the live set, so callers see later selection changes.
        return selectedUids
    }
}
