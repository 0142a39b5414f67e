/*
 * Builds selectable item rows for a purchase grid, either from a gift's data or from generated
 * fake values. The companion also renders a price label that can show a struck-through original
 * price.
 */
package com.norroro.mobile.bean

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.norroro.mobile.utils.Dimens
import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.GiftInfo

/**
 * isSelected, title, tierText, isShowCrownIcon and bundle are var, so rows can be changed in
 * place. Because this is a data class, those fields also take part in equals and hashCode.
 */
data class PurchasableItemUIModel(
    val itemId: Int,
    val imageUIModel: ImageUIModel,
    var isSelected: Boolean,
    val itemName: String?,
    val tagImageRes: Int?,
    var title: CharSequence?,
    val isLocked: Boolean,
    var tierText: String?,
    var isShowCrownIcon: Boolean = false,
    var bundle: Bundle? = null,
) {
    companion object {
        /**
         * A price of 0 returns a fixed label even when originalPrice is set. A null originalPrice
         * gives plain text, so 80 gives "80". For price 80 and original 100, it gives "80", a
         * newline, then "100" in black at 10dp with a strikethrough.
         */
        private fun getPriceString(price: Int, originalPrice: Int?): CharSequence {
            if (price == 0) {
                return "免费"
            }
            return originalPrice.let {
                if (it == null) {
                    price.toString()
                } else {
                    SpannableStringBuilder().apply {
                        append(SpannableString("$price"))
                        append(SpannableString("\n"))
                        // The spans are set on the original-price segment before it is appended,
                        // so they cover only that segment. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                        // added at either edge unstyled.
                        append(SpannableString("$originalPrice").apply {
                            setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(AbsoluteSizeSpan(Dimens.dpToPx(10)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                    }
                }
            }
        }

        /**
         * giftName fills both itemName and title, and the gold price becomes tierText as a string.
         * Each row starts unselected and unlocked, with no tag image.
         */
        fun init(it: GiftInfo): PurchasableItemUIModel {
            return PurchasableItemUIModel(
                it.giftId,
                ImageUIModel.full(it.picUrl),
                false,
                it.giftName,
                null,
                it.giftName,
                false,
                "${it.goldPrice}",
                bundle = Bundle().apply {
                    // Stores the whole GiftInfo under the key "GiftInfo", so code reading the row
                    // must use that exact key to get the gift back.
                    putSerializable("GiftInfo", it)
                }
            )
        }

        /**
         * The itemId is the current time in milliseconds cut down to Int, so it wraps and can be
         * negative. Two rows made in the same millisecond share an id, and the bundle stays null.
         */
        fun fake(): PurchasableItemUIModel = PurchasableItemUIModel(
            (System.currentTimeMillis()).toInt(),
            ImageUIModel.fake(),
            false,
            itemName = Fakeit.a().a(),
            tagImageRes = null,
            tierText = Fakeit.a().a(),
            title = Fakeit.a().e(),
            isLocked = false,
            isShowCrownIcon = false
        )
    }
}
