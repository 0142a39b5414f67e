/*
 * Named category with a type code and a mutable selection flag that starts unselected.
 */
package com.norroro.mobile.bean

data class Category(
    val name: String,
    val type: Int,
    var selected: Boolean = false,
)
