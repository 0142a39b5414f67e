/*
 * Holds the data for a full-service gift banner. fromReceiveInfo derives the total gold value, the
 * interrupt flag and the background tier from a GiftReceiveInfo. createSample builds preview data
 * with fake names and a random background.
 */
package com.norroro.mobile.view

import androidx.annotation.DrawableRes
import com.lmlite.mobile.R
import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.GiftReceiveInfo

data class SuperGiftFullServiceNoticeBannerUIModel(
    var targetUid: Long = 0L,
    val giftNum: Int = 0,
    val targetNick: String? = null,
    val targetAvatar: String? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val roomId: Long = 0L,
    val roomType: Int = 0,
    val giftType: Int = 0,
    val giftUrl: String? = null,
    val giftName: String? = null,
    val isInterrupt: Boolean = false,
    @DrawableRes val backgroundRes: Int = R.drawable.icon_gift_effect_bg_1
) {
    companion object {

        fun fromReceiveInfo(giftReceiveInfo: GiftReceiveInfo): SuperGiftFullServiceNoticeBannerUIModel {
            with(giftReceiveInfo) {
                // Total gold value of the gift, multiplied by the number of receivers when there are several
                val goldTotal = if (personCount > 0) goldPrice * giftNum * personCount else goldPrice * giftNum
                // Gift type 10 always interrupts, and so does any total below 2000; a total of
                // 1999 gives true, while 2000 gives false unless the type is 10.
                val isInterrupt = giftType == 10 || (goldTotal < 2000)
                // Example: goldPrice 1000, giftNum 3 and personCount 2 give a total of 6000, which
                // selects bg_2. A total of 50000 gives bg_5, and 5000 exactly still gives bg_2.
                val backgroundRes = when {
                    goldTotal > 49999 -> R.drawable.icon_gift_effect_bg_5
                    goldTotal > 19999 -> R.drawable.icon_gift_effect_bg_4
                    goldTotal > 9999 -> R.drawable.icon_gift_effect_bg_3
                    goldTotal > 4999 -> R.drawable.icon_gift_effect_bg_2
                    else -> R.drawable.icon_gift_effect_bg_1
                }
                return SuperGiftFullServiceNoticeBannerUIModel(
                    targetUid = targetUid,
                    giftNum = giftNum,
                    targetNick = targetNick,
                    targetAvatar = targetAvatar,
                    nick = nick,
                    avatar = avatar,
                    roomId = roomId,
                    roomType = roomType,
                    giftType = giftType,
                    giftUrl = giftUrl,
                    giftName = giftName,
                    isInterrupt = isInterrupt,
                    backgroundRes = backgroundRes
                )
            }
        }

        /**
         * Only tiers 1 to 4 are sampled, so bg_5 never appears, and the avatars, gift URL and name
         * stay null.
         */
        fun createSample(): SuperGiftFullServiceNoticeBannerUIModel {
            return SuperGiftFullServiceNoticeBannerUIModel(
                giftNum = 10,
                targetNick = Fakeit.b.g().name(),
                nick = Fakeit.b.g().name(),
                roomId = 1000,
                isInterrupt = false,
                backgroundRes = arrayOf(
                    R.drawable.icon_gift_effect_bg_4,
                    R.drawable.icon_gift_effect_bg_3,
                    R.drawable.icon_gift_effect_bg_2,
                    R.drawable.icon_gift_effect_bg_1
                ).random()
            )
        }
    }
}
