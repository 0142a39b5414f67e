/*
 * Builds the agency section's UI state from a UserInfo in one pass. A guild on the user marks
 * agency membership and supplies the cover URL and name. Each entry in the user's top guild list
 * becomes a rounded, cropped medium-avatar-sized image with a placeholder.
 */
package com.norroro.mobile.view

import com.norroro.mobile.bean.ImageUIModel
import com.norroro.mobile.data.service.CropConfig
import com.norroro.mobile.data.service.ImageResizeOption
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.UserInfo

data class MineAgencyUIModel(
    val hasAgency: Boolean,
    val userRoleValue: Int,
    val agenciesCoverImageUIModel: List<ImageUIModel>?,
    val agencyCoverUrl: String?,
    val agencyName: String?,
    val userIsMiddleEast: Boolean,
    val uid: Long
) {
    companion object {
        fun fromUserInfo(userInfo: UserInfo): MineAgencyUIModel {

            return MineAgencyUIModel(
                hasAgency = userInfo.guildInfo != null,
                userRoleValue = userInfo.userRoleValue,
                agenciesCoverImageUIModel = userInfo.topGuildList?.map {
                    ImageUIModel.displayImage(
                        it,
                        ImageResizeOption.FillMode.apply {
                            this.width = Dimens.mediumAvatarSize
                            this.height = Dimens.mediumAvatarSize
                            this.cropConfig = CropConfig(
                                    Dimens.mediumAvatarSize,
                                    Dimens.mediumAvatarSize
                                )
                            this.corner = Dimens.marginSmall
                        }
                    ).apply {
                        // The placeholder is set on each built ImageUIModel after displayImage
                        // returns it.
                        this.placeholder = R.drawable.ic_room_cover_placeholder
                    }
                },
                agencyCoverUrl = userInfo.guildInfo?.guildUrl ?: "",
                agencyName = userInfo.guildInfo?.preview6LimitedName,
                userIsMiddleEast = userInfo.isMiddleEast,
                uid = userInfo.uid
            )
        }
    }
}
