/*
 * Immutable UI data for a lucky gift reward tip, holding reward details, totals, a multi flag and
 * an animation that defaults to ZoomOut.
 */
package com.norroro.mobile.feature.room.common.view

import com.norroro.mobile.feature.room.common.animate.AnimateEnum

data class LuckyGiftProportionRewardTipUIModel(
    val rewardDetails: List<RewardDetail> = emptyList(),
    val totalNumber: Int,
    val totalMultiples: Int,
    val multi: Boolean,
    val animateEnum: AnimateEnum = AnimateEnum.ZoomOut,
) {
    companion object
}
