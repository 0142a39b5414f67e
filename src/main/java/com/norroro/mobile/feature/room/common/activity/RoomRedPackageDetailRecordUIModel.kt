/*
 * Parcelable arguments for a red packet record detail screen, carrying the packet id and its type.
 */
package com.norroro.mobile.feature.room.common.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 红包记录详情用的参数
 * @property luckyBagsId Long 红包id
 * @property bagType String 红包类型
 */
@Parcelize
data class RoomRedPackageDetailRecordUIModel(
    val luckyBagsId: Long,
    val bagType: String,
) : Parcelable {

    companion object {
        /**
         * Omitted arguments default to id 0 and type "ROOM".
         */
        fun create(
            luckyBagsId: Long = 0L,
            bagType:String = "ROOM"
        ): RoomRedPackageDetailRecordUIModel = RoomRedPackageDetailRecordUIModel(
            luckyBagsId, bagType
        )
    }
}
