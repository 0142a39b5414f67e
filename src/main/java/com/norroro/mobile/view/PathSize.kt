/*
 * Holds a width and height pair, visible only in this file, that cannot be changed after
 * construction and is compared and hashed by both values.
 */
package com.norroro.mobile.view

private class PathSize(
    width: Int = 0,
    height: Int = 0
) {
    var width: Int = width
        private set
    var height: Int = height
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Combines the values as 31 * width + height, so width 2 and height 3 hash to 65.
     */
    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "PathSize(width=$width, height=$height)"
    }
}
