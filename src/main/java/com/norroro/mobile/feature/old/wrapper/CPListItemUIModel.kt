/*
 * Turns CoupleUserInfo records into flat row models for a list. create puts the avatar of the
 * supplied UserInfo on the left and the record's own user on the right. createList maps a whole
 * list in order. CpListItemViewHolder reads these models, choosing between cpDeclaration and
 * cpDeclarationDefault and styling by cpLevel.
 */
package com.norroro.mobile.feature.old.wrapper

import com.norroro.mobile.bean.ImageUIModel
import com.norroro.mobile.utils.RtlUtils
import com.pelnemex.xchat_core.bean.CoupleUserInfo
import com.pelnemex.xchat_core.bean.UserInfo

data class CPListItemUIModel(
    val leftAvatarImageUIModel: ImageUIModel,
    val rightAvatarImageUIModel: ImageUIModel,
    val rightNickname: String,
    val rightUserID: Long,
    var cpDeclaration: String,
    // Shown when cpDeclaration is empty
    val cpDeclarationDefault: String,
    val cpLevel: Int,
    val cpScore: Long,
    val isMySelf: Boolean,
    val showTop: Boolean,
) {
    companion object Factory {
        fun create(
            data: CoupleUserInfo,
            userInfo: UserInfo?,
            mySelf: Boolean,
            show: Boolean
        ): CPListItemUIModel {
            // cpDeclarationAr is used when RtlUtils.isRtl() is true, otherwise cpDeclarationEn; a
            // null choice becomes an empty string below.
            val cpDeclarationDefault =
                if (RtlUtils.isRtl()) data.cpDeclarationAr else data.cpDeclarationEn
            return CPListItemUIModel(
                leftAvatarImageUIModel = ImageUIModel.displayImage(userInfo?.avatar),
                rightAvatarImageUIModel = ImageUIModel.displayImage(data.avatar),
                rightNickname = data.nick!!,
                rightUserID = data.uid,
                cpDeclaration = data.cpDeclaration ?: "",
                cpDeclarationDefault = cpDeclarationDefault ?: "",
                cpLevel = data.cpLevel,
                cpScore = data.cpScore,
                isMySelf = mySelf,
                showTop = show
            )
        }

        fun createList(
            data: List<CoupleUserInfo>,
            userInfo: UserInfo?,
            mySelf: Boolean
        ): List<CPListItemUIModel> {
            val list = mutableListOf<CPListItemUIModel>()
            // userInfo and mySelf are shared by all rows; for three records showTop comes out
            // true, false, false, and an empty input gives an empty list.
            for (i in data.indices) {
                // Only the first item shows the top marker
                list.add(create(data[i], userInfo, mySelf, i == 0))
            }
            return list
        }
    }
}
