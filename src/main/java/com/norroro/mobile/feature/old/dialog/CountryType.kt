/*
 * Region filter values; each carries an apiParam, which is null for All.
 */
package com.norroro.mobile.feature.old.dialog

enum class CountryType(val apiParam: String?) {
    /**
     * 全部
     * */
    All(null),

    /**
     * 非中东地区
     * */
    NotMiddleEast("1"),

    /**
     * 中东地区
     * */
    MiddleEast("2"),
}
