package com.norroro.mobile.view

import com.pelnemex.xchat_core.bean.UserInfo

/**
 * What the profile header shows: the user's avatar and headwear, and behind them the CP partner's
 * avatar and CP frame. [userId] is the partner's uid, opened by a tap on the partner's image.
 */
data class UserInfoUiModel(
    val userId: Long?,
    val avatarUrl: String,
    val headwearUrl: String?,
    val headwearType: Boolean,
    val headerImageUrl: String?,
    val backHeadwearUrl: String?,
    val backHeadwearType: Boolean
) {
    companion object {
        fun from(info: UserInfo): UserInfoUiModel {
            val cpUser = info.cpUser
            return UserInfoUiModel(
                userId = cpUser?.uid,
                avatarUrl = info.avatar ?: "",
                headwearUrl = info.headwearUrl,
                headwearType = info.isHasVggPic,
                headerImageUrl = cpUser?.avatar,
                backHeadwearUrl = cpUser?.cpUrl,
                backHeadwearType = false
            )
        }
    }
}
