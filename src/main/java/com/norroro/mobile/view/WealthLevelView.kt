/*
 * Shows a wealth level badge by looking up a mipmap named after the level, then makes the view
 * visible.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class WealthLevelView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    fun setWealthLevel(wealthLevel: Int) {
        // Levels above 100 are capped to "lv100", while level 42 looks up "lv42". getIdentifier
        // returns 0 when no mipmap has the requested name.
        if (wealthLevel > 100) {
            setImageResource(
                this.resources.getIdentifier(
                    "lv100",
                    "mipmap", context.packageName
                )
            )
        } else {
            setImageResource(
                this.resources.getIdentifier(
                    "lv$wealthLevel",
                    "mipmap", context.packageName
                )
            )
        }
        setVisibility(View.VISIBLE)
    }
}
