/*
 * Holds two indices where -1 means unset, checked by the has-methods.
 */
package com.norroro.mobile.feature.old

class DualIndex {
    var firstIndex = -1
    var secondIndex = -1

    fun hasSecondIndex(): Boolean {
        return secondIndex!=-1
    }
    fun hasFirstIndex(): Boolean {
        return firstIndex!=-1
    }
}
