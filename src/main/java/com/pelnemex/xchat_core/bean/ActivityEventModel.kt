package com.pelnemex.xchat_core.bean

/**
 * What the home page got about activities: whether notifications are on, ifCheck (0 until the
 * events were seen) and the events.
 */
data class ActivityEventModel(
    val notification: Boolean,
    val ifCheck: Int,
    val data: ArrayList<ActivityListModel>,
)
