/*
 * Holds the display state of one gift combo banner: sender text and images, combo counters,
 * drawables and the banner's animation phase. The Factory builds an instance from a received gift,
 * fills in the subtitle from string resources and picks the background and suffix drawables from
 * the gift's fields. startTime is volatile, and giftAnim is both volatile and read and written
 * under the instance lock, so these two can be shared across threads. The other fields carry no
 * such guard.
 */
package com.norroro.mobile.feature.room.common.bean

import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.xchat_core.bean.GiftReceiveInfo

data class GiftComboBannerItemUIModel(
    private var uid: Long = 0,
    @Volatile
    var startTime: Long = 0,
    var currentNum: Int = 0,
    var title: String? = null,
    var avatar: String? = null,
    var subtitle: String? = null,
    var giftUrl: String? = null,
    var comboId: String? = null,
    var comboCount: Long = 0,
    var comboRangEnd: Long = 0,
    var ignoreComboCount: Long = 0,
    var comboFrequencyCount: Long = 0,
    var backgroundDrawableRes: Int = R.drawable.bg_gift_combo_banner_default,
    var bannerSuffixDrawableRes: Int = 0,
) {
    /**
     * Animation phase of this banner, null until set. Both the getter and the setter lock on this
     * model instance.
     */
    @get:Synchronized
    @set:Synchronized
    @Volatile
    var giftAnim: GiftAnim? = null

    companion object Factory {
        @JvmStatic
        fun create(giftReceiveInfo: GiftReceiveInfo): GiftComboBannerItemUIModel {
            // For a gift sent to all mics, the subtitle uses the all-microphone string, formatted
            // with an empty argument, in place of the target's nick.
            val subtitle = BasicConfig.INSTANCE.appContext.getString(
                R.string.s_1280_send_,
                if (giftReceiveInfo.isSendTargetTypeOfAllMic) BasicConfig.INSTANCE.appContext.getString(
                    R.string.s_1280_all_microphone_,
                    ""
                ) else giftReceiveInfo.targetNick
            )
            return GiftComboBannerItemUIModel().apply {
                this.currentNum = giftReceiveInfo.giftNum
                this.comboRangEnd = giftReceiveInfo.comboRangEnd
                this.comboFrequencyCount = giftReceiveInfo.comboFrequencyCount
                this.avatar = giftReceiveInfo.avatar
                this.title = giftReceiveInfo.nick
                this.subtitle = subtitle
                this.giftUrl = giftReceiveInfo.giftUrl
                // Joins sender uid, gift id and combo id with dashes. For example, uid 7, gift 3
                // and combo 12 give "7-3-12", so the same combo id from another sender or gift
                // gets a different key.
                this.comboId = "${giftReceiveInfo.uid}-${giftReceiveInfo.giftId}-${giftReceiveInfo.comboId}"
                // Only top gifts get a suffix drawable. Otherwise it is 0, the same as the field's
                // default.
                this.bannerSuffixDrawableRes = if (giftReceiveInfo.isTop) {
                    R.drawable.ic_gift_banner_top_suffix
                } else {
                    0
                }
                // gift type 10 uses the lucky gift background
                this.backgroundDrawableRes = if (giftReceiveInfo.giftType == 10) {
                    R.drawable.bg_live_stream_receive_lucky_gift
                } else {
                    R.drawable.bg_live_stream_receive_normal_gift
                }
                this.ignoreComboCount = giftReceiveInfo.ignoreComboCount
                this.comboCount = giftReceiveInfo.comboCount
            }
        }
    }
    enum class GiftAnim {
        LOADING, DISAPPEARING, DISAPPEARED
    }
}
