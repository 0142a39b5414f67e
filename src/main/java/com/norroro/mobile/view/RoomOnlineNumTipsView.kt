/*
 * Shows a room's online count as white 12 sp text after a small icon. Each call to showOnlineNum
 * replaces the text, and its flag selects the wave drawable or resource id 0 for the icon.
 */
package com.norroro.mobile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import app.image.AvatarLoader

import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R

class RoomOnlineNumTipsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    /**
     * The icon is a square of the medium margin size, placed before the text.
     */
    private val iconView = AppCompatImageView(context).apply {
        layoutParams = LayoutParams(Dimens.marginMedium, Dimens.marginMedium)
    }

    private val textView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = Dimens.dpToPx(4)
        }
        textSize = 12f
        includeFontPadding = false
        setTextColor(Color.WHITE)
    }

    init {
        addView(iconView)
        addView(textView)
    }

    /**
     * The count is shown as a plain number with no formatting; only the icon depends on showAnim.
     */
    fun showOnlineNum(onlineNum: Long, showAnim: Boolean) {
        textView.text = onlineNum.toString()
        if (showAnim) {
            AvatarLoader.loadResourceInto(context, R.drawable.ic_wave, iconView)
        } else {
            AvatarLoader.loadResourceInto(context, 0, iconView)
        }
    }

}
