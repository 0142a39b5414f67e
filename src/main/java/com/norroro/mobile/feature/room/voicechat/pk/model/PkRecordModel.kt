package com.norroro.mobile.feature.room.voicechat.pk.model

import androidx.annotation.Keep

/**
 * One finished PK of a room, as `room/roomPkRecord` lists it: who hosted it, when it ran, its kind
 * (timed or to a coin value), the two camps' scores and results, and whether its reward was given.
 */
@Keep
data class PkRecordModel(
    val pkHostAvatar: String?,
    /** Start and end, in epoch milliseconds. */
    val pkStartTime: Long,
    val pkEndTime: Long,
    /** 1 no result, 3 rewarded; other values show no result text. */
    val pkResultType: Int,
    val isRewarded: Boolean,
    /** True for a PK that runs for [pkValue] minutes, false for one that runs to [pkValue] coins. */
    val isTimeType: Boolean,
    val pkValue: Long,
    /** Camp 1 and camp 2 scores; the winning camp shows the higher one. */
    val pkCamp1Score: Double,
    val pkCamp2Score: Double,
    val isWinCampRed: Boolean,
    val isWinCampBlue: Boolean,
)
