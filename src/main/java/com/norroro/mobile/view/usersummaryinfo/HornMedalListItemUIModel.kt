/*
 * Builds the display model for one ranked guardian entry: its avatar URL, an optional headwear
 * value chosen from its position, and the position itself.
 */
package com.norroro.mobile.view.usersummaryinfo

import com.pelnemex.xchat_core.bean.Guardian

data class  HornMedalListItemUIModel(
  val avatarUrl: String,
  val headwearDrawableRes: Int?,
  val rankPosition: Int,
) {

  companion object {
    /**
     * Positions count from zero, so 0, 1 and 2 each map to their own fixed value, and 3 or any
     * negative number gives null.
     */
    fun fromGuardian(guardian: Guardian, rankPosition: Int): HornMedalListItemUIModel {
      return HornMedalListItemUIModel(
        avatarUrl = guardian.avatar ?: "",
        // Only the top three positions get a headwear drawable
        headwearDrawableRes = when (rankPosition) {
                0 -> 2131231259
                1 -> 2131231260
                2 -> 2131231261
                else -> null
        },
        rankPosition = rankPosition
      )
    }
  }
}
