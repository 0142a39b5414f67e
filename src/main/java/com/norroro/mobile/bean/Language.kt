package com.norroro.mobile.bean

/**
 * One row of the language list: the language's own name and whether it is the chosen one.
 */
data class Language(
    val languageName: String,
    var isSelect: Boolean = false
)
