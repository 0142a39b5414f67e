package com.norroro.mobile.feature.room.common.view

/**
 * A lucky-gift win as shown by the win banner (first reward only) or the multi bubble (up to
 * three rewards and the total count).
 */
data class RewardTipUiModel(
    val rewardDetails: List<RewardDetail>,
    val totalNumber: Int
) {
    /** Coins won and the multiple of the gift price they stand for. */
    data class RewardDetail(val coin: Double, val multiples: Int)

    val isMulti: Boolean
        get() = rewardDetails.size > 1

    companion object
}
