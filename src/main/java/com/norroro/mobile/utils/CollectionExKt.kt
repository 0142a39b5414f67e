/*
 * Tests whether an index is valid for the collection. It is false for negative indexes and for
 * size or beyond, so on an empty collection it is always false.
 */
package com.norroro.mobile.utils

fun <E> Collection<E>.isExtent(position: Int): Boolean {
    return position in 0 until this.size
}
