/*
 * Builds the display model for a red package result from the package info and the gold this user
 * actually got. The received amount sets both the shown coins and which result message is chosen.
 */
package com.norroro.mobile.feature.room.common.dialog

import com.norroro.mobile.bean.ImageUIModel
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.RedPackageInfo

data class RedPackageReceivedUIModel(
    val luckyBagsId: Long,
    val bagType: String,
    val nick: String,
    val imageUIModel: ImageUIModel,
    val totalCoins: String,
    val receivedResultStr: Int
) {
    companion object {
        fun fromRedPackageInfo(luckyBagInfo: RedPackageInfo, receivedGold: Int): RedPackageReceivedUIModel {
            val luckyBagsId = luckyBagInfo.luckyBagsId
            val bagType = luckyBagInfo.bagType
            // Nicks longer than 15 characters keep their first 15 plus an ellipsis, so a
            // 20-character nick becomes 18 characters.
            val nick = if (luckyBagInfo.nick.length > 15) {
                luckyBagInfo.nick.substring(0, 15) + "..."
            } else {
                luckyBagInfo.nick
            }
            val imageUIModel = ImageUIModel.displayImage(luckyBagInfo.avatar)

            val totalCoins = receivedGold.toString()

            // Holds a string resource id, not text: any positive amount picks success, and zero or
            // a negative amount picks failure.
            val receivedResultStr = if (receivedGold > 0) R.string.room_red_package_received_result_success else R.string.room_red_package_received_result_fail

            return RedPackageReceivedUIModel(
                luckyBagsId,
                bagType,
                nick,
                imageUIModel,
                totalCoins,
                receivedResultStr
            )
        }
    }
}
