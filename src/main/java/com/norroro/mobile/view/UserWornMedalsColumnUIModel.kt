/*
 * Maps medal image URLs to full images laid out with marginMedium spacing.
 */
package com.norroro.mobile.view

import com.norroro.mobile.bean.ImageUIModel
import com.norroro.mobile.utils.Dimens

data class UserWornMedalsColumnUIModel(
    val imageUIModels: List<ImageUIModel>?,
    val spacing: Int
) {
    companion object {
        fun fromMedals(medals: List<String>?): UserWornMedalsColumnUIModel {
            return UserWornMedalsColumnUIModel(
                medals?.map {
                    ImageUIModel.full(it)
                },
                Dimens.marginMedium
            )
        }
    }
}
