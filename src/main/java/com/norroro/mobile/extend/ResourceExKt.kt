/*
 * Resolves a resource id to a color, a pixel size or a drawable through the app-wide context from
 * Utils.getApp().
 */
package com.norroro.mobile.extend

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

fun Int.colorOf():Int = ContextCompat.getColor(Utils.getApp(),this)

fun Int.dimenPixelSize():Int = Utils.getApp().resources.getDimensionPixelSize(this)

fun Int.drawableOf():Drawable? = ContextCompat.getDrawable(Utils.getApp(),this)
