package com.norroro.mobile.view.chatmessagebubblelayout

import androidx.annotation.DrawableRes

/**
 * How a chat bubble is drawn: a bubble image url when the sender has one, otherwise the default
 * background resource. vipId is the sender's VIP level.
 */
data class BubbleStyle(
    val vipId: Int,
    val bubbleUrl: String?,
    @DrawableRes val defaultBackgroundRes: Int
) {
    companion object {
        @JvmStatic
        fun create(vipId: Int, bubbleUrl: String?, @DrawableRes defaultBackgroundRes: Int) =
            BubbleStyle(vipId, bubbleUrl, defaultBackgroundRes)
    }
}
