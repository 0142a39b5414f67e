/*
 * Shows two level icons in a horizontal row, each looked up by name as a mipmap of the app's
 * package: the prefix followed by the level. setupLevelView passes a user's two levels to
 * setExperLevel and setCharmLevel, which both go through showLevel. Only the wealth icon may
 * animate.
 */
package com.norroro.mobile.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.pelnemex.xchat_core.bean.UserInfo
import dimens.Dimens2

/**
 * A user's wealth ("lv" mipmaps) and charm ("ml" mipmaps) level icons side by side. A level of 0
 * or below hides its icon.
 */
class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** When true, the wealth icon pulses once each time its level is set. */
    var experAnimEnabled: Boolean = true

    private val experLevelView = AppCompatImageView(context)
    private val charmLevelView = AppCompatImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val height = Dimens2.getSize20Dp()
        experLevelView.adjustViewBounds = true
        charmLevelView.adjustViewBounds = true
        addView(experLevelView, LayoutParams(LayoutParams.WRAP_CONTENT, height))
        // The gap before the charm icon is a quarter of the icon height.
        addView(charmLevelView, LayoutParams(LayoutParams.WRAP_CONTENT, height).also {
            it.marginStart = height / 4
        })
        // Both icons stay hidden until a level is set.
        experLevelView.visibility = View.GONE
        charmLevelView.visibility = View.GONE
    }

    fun setupLevelView(userInfo: UserInfo) {
        setExperLevel(userInfo.experLevel)
        setCharmLevel(userInfo.charmLevel)
    }

    fun setExperLevel(experLevel: Int) {
        // The pulse runs only when the icon is actually shown, scaling it to 1.2 times and back
        // over 600 ms.
        if (showLevel(experLevelView, "lv", experLevel) && experAnimEnabled) {
            ObjectAnimator.ofPropertyValuesHolder(
                experLevelView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f)
            ).setDuration(600).start()
        }
    }

    fun setCharmLevel(charmLevel: Int) {
        showLevel(charmLevelView, "ml", charmLevel)
    }

    /** Returns whether the icon is shown. */
    private fun showLevel(imageView: ImageView, prefix: String, level: Int): Boolean {
        val resId = if (level > 0) {
            // getIdentifier returns 0 when no resource has that name. Level 7 with prefix "lv"
            // looks up mipmap "lv7", and a level without an icon hides the view just like a level
            // of 0.
            resources.getIdentifier(prefix + level, "mipmap", context.packageName)
        } else {
            0
        }
        if (resId == 0) {
            imageView.visibility = View.GONE
            return false
        }
        imageView.setImageResource(resId)
        imageView.visibility = View.VISIBLE
        return true
    }
}
