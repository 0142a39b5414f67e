/*
 * Integer comparator that orders role values by a single priority flag.
 */
package com.norroro.mobile.view

import kotlin.comparisons.compareValues

// Puts roles 8, 9 and 10 before all others
class RolePriorityComparator : Comparator<Int> {

    /**
     * For compare(9, 3), compareValues(false, true) is negative, so 9 sorts first. Two priority
     * roles, or two ordinary ones, compare as 0 and keep their relative order.
     */
    override fun compare(o1: Int, o2: Int): Int {
        return compareValues(
            o2 == 10 || o2 == 9 || o2 == 8,
            o1 == 10 || o1 == 9 || o1 == 8
        )
    }
}
