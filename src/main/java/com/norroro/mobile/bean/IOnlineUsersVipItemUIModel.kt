package com.norroro.mobile.bean

/**
 * A row of the room's online-VIP list: the head row ([OnlineUsersVipHeadUIModel]) or a VIP-level
 * group ([OnlineUsersVipLevelItemUIModel]); the list picks the row layout by the concrete type.
 */
interface IOnlineUsersVipItemUIModel
