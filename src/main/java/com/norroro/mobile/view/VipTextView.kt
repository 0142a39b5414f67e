/*
 * Extension that styles a text view with a VIP-level color and sets its content.
 */
package com.norroro.mobile.view

import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.setVipContent(vipLevel: Int, content: String, defaultColor: Int) {
    this.setTextColor(
        VipExclusiveTextView.getColorForLevel(vipLevel, defaultColor)
    )
    // TextView marquee ellipsizing scrolls only while the view is selected.
    this.isSelected = true
    this.text = content
}
