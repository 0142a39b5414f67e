/*
 * Builds the avatar row for the week-star gift label from the first receiver avatar of each gift,
 * keeping at most three.
 */
package com.norroro.mobile.feature.room.common.view

import com.norroro.mobile.bean.ImageUIModel
import com.pelnemex.xchat_core.bean.ActivityHtmlGetWeekStarRankResponse

data class WeekStarGiftLabelUIModel(
    val avatarImageUIModels: List<ImageUIModel>?,
) {
    companion object {
        fun fromWeekStarRank(activityHtmlGetWeekStarRankResponse: ActivityHtmlGetWeekStarRankResponse?): WeekStarGiftLabelUIModel {
            // A null response or gift list yields a null list; a gift with no ranks contributes a
            // null avatar, which is still passed to ImageUIModel.displayImage.
            val list = activityHtmlGetWeekStarRankResponse?.gifts?.let { list ->
                activityHtmlGetWeekStarRankResponse.let {
                    list.map { it.receiveRanks?.firstOrNull()?.avatar }
                }
            }
            val imageUIModels = list?.map { ImageUIModel.displayImage(it) }?.let {
                // subList returns a view over the mapped list: five gifts give the first three
                // avatars, and three or fewer are kept as they are.
                if (it.size > MAX_AVATAR_COUNT) it.subList(0, MAX_AVATAR_COUNT) else it
            }
            return WeekStarGiftLabelUIModel(
                avatarImageUIModels = imageUIModels
            )
        }

        private const val MAX_AVATAR_COUNT = 3
    }
}
