package com.norroro.mobile.extend

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.u5d9u5d9_2

/**
 * The receiver must be a resource id of the matching type. A missing id throws
 * Resources.NotFoundException.
 */
fun Int.colorOf():Int = ContextCompat.getColor(u5d9u5d9_2.a(),this)

fun Int.dimenPixelSize():Int = u5d9u5d9_2.a().resources.getDimensionPixelSize(this)

fun Int.drawableOf():Drawable? = ContextCompat.getDrawable(u5d9u5d9_2.a(),this)
