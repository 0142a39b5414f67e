/*
 * Turns a level-experience response into display values, filling missing fields with an empty
 * name, a zero gap and zero progress.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.xchat_core.bean.LevelExperienceGetResponse

data class RoomLevelUIModel(
    val currentLevel: String,
    val nextLevelDiffValue: Long,
    val currentLevelProgress: Int,
    val currentLevelMaxProgress: Int,
) {
    companion object {
        /**
         * levelPercent is treated as a fraction scaled onto a 0 to 100 bar and truncated by
         * toInt(): 0.375 becomes 37, and a null value gives 0.
         */
        fun fromLevelDetails(userLevelDetails: LevelExperienceGetResponse) = RoomLevelUIModel(
            currentLevel = userLevelDetails.levelName.orEmpty(),
            nextLevelDiffValue = userLevelDetails.leftGoldNum?.toLong() ?: 0L,
            currentLevelProgress = ((userLevelDetails.levelPercent ?: 0.0) * 100).toInt(),
            currentLevelMaxProgress = 100,
        )
    }
}
