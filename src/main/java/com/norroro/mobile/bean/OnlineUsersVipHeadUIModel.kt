/*
 * Groups a list of VIP head items into one entry of the online-user VIP list. init passes the list
 * through unchanged.
 */
package com.norroro.mobile.bean

/**
 * 在线用户大头像视图
 */
data class OnlineUsersVipHeadUIModel(val itemUIModels: List<OnlineUsersVipHeadItemUIModel>) : IOnlineUsersVipItemUIModel {

    companion object {
        fun init(itemUIModels: List<OnlineUsersVipHeadItemUIModel>): OnlineUsersVipHeadUIModel {
            return OnlineUsersVipHeadUIModel(itemUIModels)
        }

        fun fake() : OnlineUsersVipHeadUIModel {
            // The range 0..28 is inclusive, so fake builds 29 random items.
            return init((0..28).map {
                OnlineUsersVipHeadItemUIModel.fake()
            })
        }
    }
}
