/*
 * Maps worn medal records to SVGA image models, laid out with marginMedium spacing.
 */
package com.norroro.mobile.view

import com.norroro.mobile.bean.SVGAImageUIModel
import com.norroro.mobile.utils.Dimens
import com.pelnemex.xchat_core.bean.MedalWearInfo

data class UserWornMedalsTitlesColumnUIModel(
    val svgaImageUIModel: List<SVGAImageUIModel>?,
    val spacing: Int
) {
    companion object {
        fun fromMedalWears(medals: List<MedalWearInfo>?): UserWornMedalsTitlesColumnUIModel {
            return UserWornMedalsTitlesColumnUIModel(
                medals?.map {
                    SVGAImageUIModel.init(it)
                },
                Dimens.marginMedium
            )
        }
    }
}
