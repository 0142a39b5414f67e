/*
 * Maps each gender filter to its API value, with null for All.
 */
package com.norroro.mobile.feature.old.dialog

enum class GenderType(val apiParam: String?) {
    All(null),
    Male("1"),
    Female("2")
}
