/*
 * Builds a popup button from both texts and secondTextColor. Its click runs onClickListener when
 * one is given, and textColor is set on the result after construction.
 */
@file:JvmName("ClickableItemFactory")

package com.norroro.mobile.feature.room.voicechat.other

import app.dialog.PopupButton
import app.dialog.StyledPopupButton

/**
 * 双列文本的可点击 item
 */
fun createDualTextItem(
    text: String,
    textColor: Int,
    secondText: String,
    secondTextColor: Int,
    onClickListener: (() -> Unit)? = null
): PopupButton = StyledPopupButton(text, secondText, secondTextColor) {
    onClickListener?.invoke()
}.apply {
    this.textColor = textColor
}
