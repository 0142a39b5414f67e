package com.norroro.mobile.feature.room.common.newgift.models

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.SizeUtils
import com.lmlite.mobile.R

/**
 * Shown in place of the gift grid when a tab has no gifts: an icon over a message, spanning the
 * whole row.
 */
class NewGiftEmptyViewModel : EpoxyModel<View>() {

    private var message: String = ""

    @DrawableRes
    private var iconRes: Int = 0

    fun message(value: String) = apply { message = value }

    fun iconRes(@DrawableRes value: Int) = apply { iconRes = value }

    override fun getDefaultLayout(): Int = R.layout.item_new_gift_empty

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun buildView(parent: ViewGroup): View =
        TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            val padding = SizeUtils.dp2px(40f)
            setPadding(0, padding, 0, padding)
            compoundDrawablePadding = SizeUtils.dp2px(8f)
            setTextColor(0x99FFFFFF.toInt())
        }

    override fun bind(view: View) {
        super.bind(view)
        (view as TextView).text = message
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewGiftEmptyViewModel || !super.equals(other)) return false
        return message == other.message && iconRes == other.iconRes
    }

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + message.hashCode()) + iconRes
}
