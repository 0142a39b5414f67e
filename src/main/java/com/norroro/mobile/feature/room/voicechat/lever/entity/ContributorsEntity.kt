package com.norroro.mobile.feature.room.voicechat.lever.entity

import androidx.annotation.Keep

/**
 * One page of the room's contributors (/room/level/supportRank), best first.
 */
@Keep
class ContributorsEntity(
    val list: List<Contributor> = emptyList(),
) {

    @Keep
    class Contributor(
        val uid: Long = 0,
        val avatar: String = "",
        val nick: String = "",
        val score: Double = 0.0,
    )
}
