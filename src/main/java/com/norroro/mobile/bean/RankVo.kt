/*
 * Holds one ranking entry: a user's ids, nickname, avatar and distance, as read-only values.
 */
package com.norroro.mobile.bean

data class RankVo(
    val avatar: String,
    val distance: Double,
    val erbanNo: Long,
    val nick: String,
    val uid: Long,
)
