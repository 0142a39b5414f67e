/*
 * Immutable data for the receiver gifts dialog. It is built from a top receiver model plus the
 * self user info that UserInfoService provides, which also supplies the nickname and avatar.
 */
package com.norroro.mobile.feature.old.dialog

import com.norroro.mobile.bean.ImageUIModel
import com.norroro.mobile.bean.TopReceiverItemUIModel
import com.pelnemex.xchat_core.bean.HelpGiftRank
import app.config.UserInfoService
import core.ServiceLocator

data class ReceiverGiftsListPreloadModel(
    val giftReceiverList: List<HelpGiftRank>?,
    val ownRanking: String,
    val nickname: String?,
    val avatarImageUIModel: ImageUIModel,
    /**
     * 礼物图标
     */
    val giftIconImageUIModel: ImageUIModel
){
    companion object {
        fun create(topReceiverItemUIModel: TopReceiverItemUIModel): ReceiverGiftsListPreloadModel {
            val helpGiftRanks = topReceiverItemUIModel.giftReceiverList
            val info = ServiceLocator.getCore<UserInfoService>(UserInfoService::class.java).selfUserInfo
            // Finds the current user's entry by uid; with no self user info or no matching entry,
            // top is null.
            val top = helpGiftRanks?.firstOrNull {
                info != null && it.uid == info.uid
            }
            val ranking = top?.ranking ?: -1

            // Example: an entry with ranking 3 shows "3", while a missing entry gives -1, and both
            // -1 and 0 show "99+".
            return ReceiverGiftsListPreloadModel(
                helpGiftRanks,
                if (ranking > 0) ranking.toString() else "99+",
                info?.nick,
                ImageUIModel.displayImage(info),
                topReceiverItemUIModel.giftIconImageUIModel
            )
        }
    }

}
