/*
 * Wraps one filter name as a value type with structural equality.
 */
package com.norroro.mobile.bean

data class FilterTitle(
    val name: String,
)
