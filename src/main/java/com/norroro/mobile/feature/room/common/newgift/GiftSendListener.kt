package com.norroro.mobile.feature.room.common.newgift

import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel

/**
 * Regular gifts go to a list of uids, while red packets take no arguments.
 */
interface GiftSendListener {
    /**
     * 送出常规礼物
     *
     * @param uidList             用户uid列表
     * @param giftNumber          礼物数量
     * @param currentGiftModel    礼物实体
     */
    fun onSendGift(uidList: List<Long>, giftNumber: Int, currentGiftModel: NewGiftModel)

    /** 送出红包 */
    fun onSendRedPackage()
}
