/*
 * Eight levels, L0 to L7, each with an expValue rising in order.
 */
package com.norroro.mobile.feature.room.common.view

enum class EggLevel(var expValue: Long) {
    L0(25000),
    L1(125000),
    L2(250000),
    L3(400000),
    L4(600000),
    L5(875000),
    L6(1750000),
    L7(2500000)
}
