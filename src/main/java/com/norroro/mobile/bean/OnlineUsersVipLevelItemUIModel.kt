package com.norroro.mobile.bean

/**
 * 在线用户level item
 */
data class OnlineUsersVipLevelItemUIModel(val vipLevel: Int, val users: MutableList<OnlineUsersVipBodyItemUIModel> = mutableListOf()) : IOnlineUsersVipItemUIModel
