package com.norroro.mobile.utils

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows [drawable] (at its own size) left of the text, or removes it when null; the other sides stay. */
fun TextView.setDrawableLeft(drawable: Drawable?) {
    val current = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}

/** Shows [drawable] (at its own size) above the text, or removes it when null; the other sides stay. */
fun TextView.setDrawableTop(drawable: Drawable?) {
    val current = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(current[0], drawable, current[2], current[3])
}
