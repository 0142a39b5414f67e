/*
 * Holds four first-recharge level flags, all false by default, and tells whether any of them is
 * still false.
 */
package com.norroro.mobile.feature.old.vm

data class FirstRechargeState(
    private var levelOne: Boolean = false,
    private var levelTwo: Boolean = false,
    private var levelThree: Boolean = false,
    private var levelFour: Boolean = false
) {
    /**
     * A default instance returns true.
     */
    fun hasMissingLevel(): Boolean {
        if (!levelOne || !levelTwo || !levelThree || !levelFour) return true
        return false
    }
}
