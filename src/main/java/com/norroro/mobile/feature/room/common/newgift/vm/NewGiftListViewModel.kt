/*
 * Mavericks view model that loads a gift tab's list into state on the IO dispatcher and applies
 * backpack count changes from a GiftReceiveInfo. State holds two async lists: giftList from full
 * loads and updateGiftList from refreshes. A new load resets updateGiftList to Uninitialized, and
 * each refresh builds on updateGiftList when it has data, otherwise on giftList, so refreshes
 * accumulate. It also wraps the selected-position store and exposes an in-memory selected index
 * and the self user's vipId.
 */
package com.norroro.mobile.feature.room.common.newgift.vm

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.common.newgift.repository.NewGiftListRepository
import com.norroro.mobile.feature.room.common.newgift.repository.SelectedPositionStore
import com.pelnemex.xchat_core.bean.GiftReceiveInfo
import com.pelnemex.xchat_core.bean.UserInfo
import room.mic.GiftSelectedRecord
import kotlinx.coroutines.Dispatchers
import core.ServiceLocator
import app.config.UserInfoService

class NewGiftListViewModel(initialState: NewGiftListState) :
    MavericksViewModel<NewGiftListState>(initialState) {

    private val repository = NewGiftListRepository()

    private val userInfo: UserInfo? =
        ServiceLocator.getCore(UserInfoService::class.java)?.getSelfUserInfo()

    private val selectedPositionStore = SelectedPositionStore()

    /**
     * Kept only in memory, outside the Mavericks state, unlike the position written by
     * saveSelectedPosition.
     */
    private var selectedIndex = 0

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(p: Int) {
        this.selectedIndex = p
    }

    /**
     * 加载礼物列表
     *
     * @param giftType 礼物类型
     */
    fun loadGiftList(giftType: Int) {
        withState { state ->
            // giftList 处于该状态时不重复加载
            if (state.giftList is Loading<*>) {
                // While a load is running, another call is ignored even for a different giftType.
                return@withState
            }

            suspend {
                val list = repository.getGiftList(giftType)
                list
            }.execute(Dispatchers.IO) {
                // Clearing updateGiftList makes the next refresh start from the freshly loaded
                // list.
                copy(
                    giftList = it,
                    updateGiftList = Uninitialized
                )
            }
        }

    }


    /**
     * 获取上一次选中的礼物位置
     */
    fun getSelectedPosition(): GiftSelectedRecord? {
        return selectedPositionStore.loadSelectedPosition()
    }

    /**
     * 保存选中的礼物位置
     * @param giftType 礼物类型
     * @param giftTypePosition 礼物类型位置
     * @param position 礼物position
     */
    fun saveSelectedPosition(giftType: Int, giftTypePosition: Int, position: Int) {
        selectedPositionStore.saveSelectedPosition(giftType, giftTypePosition, position)
    }


    fun refreshGiftList(refreshGiftModel: GiftReceiveInfo){
        withState {state->
            // 更新时，优先读取 updateGiftList（已更新的数据），其次读取 giftList
            if (state.giftList is Loading<*>){
                return@withState
            }
            suspend {
                    // 数据刷新逻辑
                    val gifts = state.updateGiftList.invoke() ?: state.giftList.invoke() ?: emptyList()
                    gifts.map { gift ->
                        // 匹配礼物 ID 时更新背包数量
                        if (gift.giftId == refreshGiftModel.giftId) {
                            gift.copy(userGiftPurseNum = refreshGiftModel.userGiftPurseNum)
                        } else {
                            gift
                        }
            }.filter { it.userGiftPurseNum > 0 } }
            .execute(Dispatchers.IO){
                copy(
                    updateGiftList = it
                )
            }


        }

    }

    /**
     * 获取 vipId（从用户信息中获取）
     *
     * @return vipId，如果用户信息为空则返回 0
     */
    fun getVipId(): Int {
        return userInfo?.vipId ?: 0
    }
}
