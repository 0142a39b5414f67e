/*
 * Turns record beans into display models for the red-package record list. toUiModelList maps each
 * record through toUiModel and puts one summary item, built from the response's own sender fields,
 * at index 0. Position 0 is therefore the header row and the rest are recipient rows. Numbers
 * become strings and long nicks are cut here, so the view holders only format text.
 */
package com.norroro.mobile.feature.room.common.wrapper

import app.image.DateFormatter
import com.norroro.mobile.bean.ImageUIModel
import com.pelnemex.xchat_core.bean.RedPackageRecordInfo
import com.pelnemex.xchat_core.bean.RedPackageRecordItemInfo

data class RoomRedPackageDetailRecordListItemUIModel(
    val uid: Long,
    val nick: String,
    val time: String = "",
    val bagType: String = "ROOM",
    val imageUIModel: ImageUIModel,
    val receivedCoins: String = "0",
    val grabRedPackageCount: String = "0", //已抢红包数量
    val receivedTotalCount: String = "0", //收到红包总数量
    val receivedTotalCoins: String = "0", //收到红包总金币
) {

    companion object {

        /**
         * Nicks longer than this are cut to their first 8 characters plus "...". A 10-character
         * nick becomes 11 characters, while an 8-character nick stays unchanged.
         */
        private const val MAX_NICK_LENGTH = 8

        fun toUiModel(recordItemInfo: RedPackageRecordItemInfo): RoomRedPackageDetailRecordListItemUIModel {
            val uid = recordItemInfo.uid
            val nick = if (recordItemInfo.nick.length > MAX_NICK_LENGTH) {
                recordItemInfo.nick.substring(0, MAX_NICK_LENGTH) + "..."
            } else {
                recordItemInfo.nick
            }
            // The pattern has no year, so records from different years show the same month-day
            // text.
            val dateTime = DateFormatter.getDateTimeString(
                recordItemInfo.recordTime,
                "MM-dd HH:mm:ss"
            )
            val imageUIModel = ImageUIModel.displayImage(recordItemInfo.avatar)
            val receivedCoins = recordItemInfo.gold.toString()
            // Recipient items keep the defaults for bagType and the three summary counts, which
            // only the header row reads.
            return RoomRedPackageDetailRecordListItemUIModel(
                uid = uid,
                nick = nick,
                time = dateTime,
                imageUIModel = imageUIModel,
                receivedCoins = receivedCoins,
            )
        }

        fun toUiModelList(
            redPackageRecordInfo: RedPackageRecordInfo,
            bagType: String
        ): List<RoomRedPackageDetailRecordListItemUIModel> {
            val records = redPackageRecordInfo.records
            // A null or empty records list returns nothing at all, so the sender summary row is
            // not shown either.
            if (records.isNullOrEmpty()) {
                return emptyList()
            }
            // A mutable copy is needed because the summary item is inserted in front of the mapped
            // records.
            val targets = records.map { toUiModel(it) }.toMutableList()
            // 列表首项为红包发送者的汇总信息
            targets.add(
                0,
                RoomRedPackageDetailRecordListItemUIModel(
                    uid = redPackageRecordInfo.uid,
                    nick = if (redPackageRecordInfo.nick.length > MAX_NICK_LENGTH) {
                        redPackageRecordInfo.nick.substring(0, MAX_NICK_LENGTH) + "..."
                    } else {
                        redPackageRecordInfo.nick
                    },
                    bagType = bagType,
                    imageUIModel = ImageUIModel.displayImage(redPackageRecordInfo.avatar),
                    grabRedPackageCount = redPackageRecordInfo.grabBagNum.toString(),
                    receivedTotalCount = redPackageRecordInfo.bagNum.toString(),
                    receivedTotalCoins = redPackageRecordInfo.totalGold.toString()
                )
            )
            // The result always has one more item than records, e.g. 3 records give 4 items.
            return targets
        }
    }
}
