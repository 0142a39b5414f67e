/*
 * Holds a coin amount together with an integer multiples value.
 */
package com.norroro.mobile.feature.room.common.view

data class RewardDetail(
    val coin: Double,
    val multiples: Int,
)
