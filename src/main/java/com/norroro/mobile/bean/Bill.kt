/*
 * Bill record with gift, gold and diamond fields. Its helpers pick an amount and classify the
 * record using bill and category codes passed in by the caller.
 */
package com.norroro.mobile.bean

import androidx.annotation.Keep

@Keep
data class Bill(
    val recordId: Long,
    val diamondNum: Double, //钻石
    val desc: String, //描述
    val giftName: String, //送礼物取的名称
    val giftNum: Int, //赠送了个数
    val giftPict: String?= "", // 礼物图片路径
    val giverUid: Int,  //送礼玩家id
    val goldNum: Double,//金币
    val receiverUid: Int,   //收礼玩家id
    val recordTime: Long, //时间戳
    val scAvatar: String,
    val srcNick: String,
    val targetAvatar: String,
    val targetNick: String,
    val productName: String,
    val icon: String = "",
    val type: Int,
    val uid: Long,  //用户ID
    val productId: Int,
    val productType: Int,
    val days: Int,
    val outputGoldNum: Int,
    val giftType: Int
) {
    /**
     * billType 0 reads gold: category 3 uses outputGoldNum and other categories use goldNum; any
     * other billType gives diamondNum. For example, (0, 3) with outputGoldNum 5 returns 5.0.
     */
    fun getAmountDouble(billType: Int, categoryType: Int): Double {
        return when (billType) {
            0 -> if (categoryType == 3) outputGoldNum.toDouble() else goldNum
            else -> diamondNum
        }
    }

    /**
     * Uses none of the record's fields; true only for categories 1, 2, 3 and 11.
     */
    fun isGiftType(categoryType: Int): Boolean {
        return categoryType == 1 || categoryType == 2 || categoryType == 3 || categoryType == 11
    }

    /**
     * Category 3 tests outputGoldNum and other categories test goldNum; zero or negative counts as
     * not income.
     */
    fun isIncome(categoryType: Int): Boolean {
        return when (categoryType) {
            3 -> outputGoldNum > 0
            else -> goldNum > 0
        }
    }
}
