/*
 * Builds the row model for a user in the online-users VIP list, either from a UserInfo or with
 * random fake data. init copies uid, nickname, avatar, age and vipId, and converts the numeric
 * gender into a GenderType.
 */
package com.norroro.mobile.bean

import com.norroro.mobile.feature.old.dialog.GenderType
import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.UserInfo

data class OnlineUsersVipBodyItemUIModel(
    val uid: Long,
    val nickname: String,
    val imageUIModel: ImageUIModel,
    val genderType: GenderType,
    val age: Int,
    val vipLevel: Int
) : IOnlineUsersVipItemUIModel {
    companion object {
        /**
         * The random age falls in 1..100 and the VIP level in 1..6, both inclusive. The uid is the
         * current epoch millis.
         */
        fun fake(): OnlineUsersVipBodyItemUIModel {
            return OnlineUsersVipBodyItemUIModel(
                uid = System.currentTimeMillis(),
                nickname = Fakeit.b.g().c(),
                imageUIModel = ImageUIModel.fake(),
                genderType = GenderType.Female,
                age = (1..100).random(),
                vipLevel = (1..6).random()
            )
        }

        fun init(userInfo: UserInfo): OnlineUsersVipBodyItemUIModel {
            return OnlineUsersVipBodyItemUIModel(
                uid = userInfo.uid,
                nickname = userInfo.ellipsizeNick,
                imageUIModel = ImageUIModel.displayImage(url = userInfo.avatar),
                genderType = if (userInfo.gender == GenderType.Female.apiParam!!.toInt()) {
                    GenderType.Female
                } else if (userInfo.gender == GenderType.Male.apiParam!!.toInt()) {
                    GenderType.Male
                } else {
                    GenderType.Female
                },
                age = (userInfo.age),
                vipLevel = userInfo.vipId
            )
        }
    }
}
