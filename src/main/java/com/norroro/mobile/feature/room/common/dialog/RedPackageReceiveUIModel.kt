/*
 * Maps a RedPackageInfo into the nick, total gold as text and package id that a receive dialog
 * shows.
 */
package com.norroro.mobile.feature.room.common.dialog

import com.pelnemex.xchat_core.bean.RedPackageInfo

data class RedPackageReceiveUIModel(
    val nick: String,
    val goldNum: String,
    val luckyBagsId: Long
) {
    companion object {
        /**
         * The nick is copied in full, unlike the received model, which truncates it.
         */
        fun fromRedPackageInfo(luckyBagInfo: RedPackageInfo): RedPackageReceiveUIModel {
            return RedPackageReceiveUIModel(
                nick = luckyBagInfo.nick,
                goldNum = luckyBagInfo.totalGold.toString(),
                luckyBagsId = luckyBagInfo.luckyBagsId
            )
        }
    }
}
