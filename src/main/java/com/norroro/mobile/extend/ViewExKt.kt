/*
 * Adjusts view details: it turns off long-press tooltips on TabLayout tabs and sets or clears a
 * TextView's compound drawable on one side.
 */
@file:JvmName("ViewExKt")

package com.norroro.mobile.extend

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

fun TabLayout.disableTabTooltips() {
  for (i in 0 until tabCount) {
    getTabAt(i)?.let {
      it.view.isLongClickable = false
      // tooltipText exists only from API 26, and an empty value removes the tooltip.
      if (android.os.Build.VERSION.SDK_INT >= 26) {
        it.view.tooltipText = ""
      }
    }
  }
}

//左侧显示drawable
fun TextView.setLeftDrawable(resId: Int) {
  // Intrinsic bounds are applied, so the drawable shows at its own size.
  val drawable = ContextCompat.getDrawable(context, resId)
  setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

//右侧显示drawable
fun TextView.setRightDrawable(resId: Int) {
  val drawable = ContextCompat.getDrawable(context, resId)
  setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.setTopDrawable(resId: Int) {
  val drawable = ContextCompat.getDrawable(context, resId)
  setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.clearDrawables() {
  // Passing null for all four sides removes every compound drawable.
  setCompoundDrawables(null,null,null,null)
}
