package com.norroro.mobile.bean

/**
 * A row of the home "hot" list: a room ([HotRoomItemUIModel]) or the banner header
 * ([HotHeaderItemUIModel]); the list picks the row layout by the concrete type.
 */
interface IHotItemUIModel
