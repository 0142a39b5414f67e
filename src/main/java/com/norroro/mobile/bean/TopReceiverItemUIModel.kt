/*
 * Turns a gift record into the display state for one top-receiver row, and makes random rows for
 * previews. The row holds a bar percentage and a separate "current of max" pair for the tip text.
 * init derives both from the gift's lighten target and help value, while fake and fakes build
 * random rows.
 */
package com.norroro.mobile.bean

import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.GiftVo
import com.pelnemex.xchat_core.bean.HelpGiftRank

data class TopReceiverItemUIModel(
    val avatarImageUIModel: ImageUIModel,
    val giftIconImageUIModel: ImageUIModel,
    val giftName: String,
    val currentProgress: Int,
    val tipsCurrentProgress: Int,
    val tipsMaxProgress: Int,
    val giftReceiverList: List<HelpGiftRank>?,
    val lightenVal: Int?,
    val lightenLimit: Int?

) {

    companion object {

        /**
         * The range 0..20 is inclusive, so this yields 21 rows.
         */
        fun fakes(): List<TopReceiverItemUIModel> = (0..20).map { fake() }

        fun fake(): TopReceiverItemUIModel {
            val tipsCur = arrayOf(0, 20, 40, 60, 100).random()
            // Out of 100 the percentage equals tipsCur, so a pick of 40 gives a bar of 40. The
            // last positional argument, 1000, becomes lightenLimit.
            val pro = if (tipsCur >= 100) 100 else (tipsCur / 100f * 100).toInt()
            return TopReceiverItemUIModel(
                avatarImageUIModel = ImageUIModel.fake(),
                giftIconImageUIModel = ImageUIModel.fake(),
                giftName = Fakeit.b.g().name(),
                currentProgress = pro,
                tipsCurrentProgress = tipsCur.toInt(),
                tipsMaxProgress = 100,
                giftReceiverList = ArrayList(),
                lightenVal = (0..100).random(),
                1000
            )
        }

        fun init(
            it: GiftVo,
            lightenVal: Int?,
            lightenLimit: Int?
        ): TopReceiverItemUIModel {

            val totalVal = it.lightenNum
            val cur = it.helpValue
            // The bar stays 0 unless both values exist and the help value is at least 1. For
            // example, help 30 of a 120 target gives (30 / 120 * 100).toInt() = 25.
            val process = if (totalVal != null && cur != null && cur >= 1)
                (cur.toFloat() / totalVal.toFloat() * 100).toInt()
            else
                0

            // The tip pair falls back to 0 when either value is missing. Otherwise it shows the
            // raw help value against the target, even when the help value is 0.
            val tipsCur = if (totalVal == null || cur == null) 0 else cur
            val tipsTotal = totalVal ?: 0



            return TopReceiverItemUIModel(
                avatarImageUIModel = ImageUIModel.displayImage(it.helpGiftRank?.firstOrNull()?.avatar),
                giftIconImageUIModel = ImageUIModel.displayImage(it.giftUrl),
                giftName = it.giftName ?: "",
                currentProgress = process,
                tipsCurrentProgress = tipsCur.toInt(),
                tipsMaxProgress = tipsTotal,
                giftReceiverList = it.helpGiftRank,
                lightenVal = lightenVal,
                lightenLimit = lightenLimit
            )
        }
    }

}
