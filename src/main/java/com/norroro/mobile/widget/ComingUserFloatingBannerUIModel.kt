/*
 * Holds what the floating banner shows for an arriving user: avatar, nickname, optional car name,
 * vertical position, background resource and level. createFake builds a random sample placed at
 * 80% of screen height, with no background and a level from 0 to 50.
 */
package com.norroro.mobile.widget

import com.norroro.mobile.bean.ImageUIModel
import com.norroro.mobile.utils.Dimens
import com.mooveit.library.Fakeit

data class ComingUserFloatingBannerUIModel(
    val avatarImageUIModel: ImageUIModel,
    val nickname: String,
    val carName: String? = null,
    val y: Float = 0f,
    val backgroundDrawableRes: Int,
    val experLevel: Int,
) {
    companion object {

        fun createFake(): ComingUserFloatingBannerUIModel {
            return ComingUserFloatingBannerUIModel(
                avatarImageUIModel = ImageUIModel.fake(),
                nickname = Fakeit.b.g().name(),
                carName = null,
                y = (Dimens.screenHeight * 0.8f),
                backgroundDrawableRes = 0,
                experLevel = (0..50).random()
            )
        }
    }
}
