package com.norroro.mobile.utils

/**
 * The start and the end (exclusive) of the first occurrence of [text] in this string, ready for a
 * span; empty when [text] does not occur.
 */
fun String.indexesOf(text: String): List<Int> {
    val start = indexOf(text)
    return if (start < 0) emptyList() else listOf(start, start + text.length)
}
