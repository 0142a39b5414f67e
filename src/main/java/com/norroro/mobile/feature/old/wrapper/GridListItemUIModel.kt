/*
 * Value type for one grid cell, read by MuseumAdapter; two instances are equal exactly when url,
 * nick, count and loadSize all match.
 */
package com.norroro.mobile.feature.old.wrapper

class GridListItemUIModel(
    val url: String,
    val nick: String = "",
    val count: Int = 0,
    val loadSize: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridListItemUIModel) return false

        if (url != other.url) return false
        if (nick != other.nick) return false
        if (count != other.count) return false
        if (loadSize != other.loadSize) return false

        return true
    }

    /**
     * Combines the four field hashes with multiplier 31, in the same order equals compares them,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int =
        ((url.hashCode() * 31 + nick.hashCode()) * 31 + count.hashCode()) * 31 + loadSize.hashCode()

    override fun toString(): String {
        return "GridListItemUIModel(url=$url, nick=$nick, count=$count, loadSize=$loadSize)"
    }
}
