/*
 * Builds the display model for one VIP user's head item: nickname, avatar and car images, optional
 * car SVGA, VAP and voice links, VIP level and a voice flag. init copies these from a UserInfo,
 * and fake fills them with random sample values.
 */
package com.norroro.mobile.bean

import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.UserInfo
import kotlin.ranges.random

data class OnlineUsersVipHeadItemUIModel(val nickname: String, val imageUIModel: ImageUIModel,
                                         val carImageUIModel: ImageUIModel,
                                         val svgaUrl: String? = null,
                                         val vapUrl: String? = null,
                                         val vipLevel: Int,
                                         val voiceUrl: String? = null,
                                         val isVoice: Boolean) {



    companion object {
        /**
         * Both pictures go through ImageUIModel.displayImage. vipLevel is taken from vipId, and
         * the voice flag comes from isCarHasVoice rather than from whether carVoiceUrl is set.
         */
        fun init(it: UserInfo) : OnlineUsersVipHeadItemUIModel {
            return OnlineUsersVipHeadItemUIModel(
                it.nick, ImageUIModel.displayImage(it.avatar),
                ImageUIModel.displayImage(it.carPic), svgaUrl = it.carUrl, vapUrl = it.carVapUrl,
                vipLevel = it.vipId, voiceUrl = it.carVoiceUrl, isVoice = it.isCarHasVoice)
        }

        /**
         * vipLevel is drawn from 1 to 6 inclusive. The animation links are null, and voiceUrl is
         * empty with isVoice false.
         */
        fun fake() : OnlineUsersVipHeadItemUIModel {
            return OnlineUsersVipHeadItemUIModel(
                nickname = Fakeit.b.g().c(), imageUIModel = ImageUIModel.fake(),
                carImageUIModel = ImageUIModel.fake(),
                svgaUrl = null,
                vapUrl = null,
                vipLevel = (1..6).random(),
                voiceUrl = "",
                isVoice = false)
        }
    }
}
