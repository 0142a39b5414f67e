/*
 * A floating view that shows one music-box image. When built with a RelativeLayout, it sizes
 * itself to 40 by 32 dp, adds itself to that container and calls setFloatVisible(false). Each time
 * it is attached to a window, onAttachedToWindow rewrites its margins to put it at a fixed spot
 * near the right edge, so the parent must be a RelativeLayout.
 */
package com.norroro.mobile.feature.room.voicechat.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.norroro.mobile.component.SideDragFloatLayout
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R

class MusicBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SideDragFloatLayout(context, attrs, defStyle) {

    /**
     * The image is created and added as a child while this property initialises, before either
     * constructor body runs.
     */
    private val musicBoxImage =
        ImageView(context).apply {
            setImageResource(R.drawable.ic_audio_room_music_box)
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(this)
        }

    constructor(context: Context, parentContainer: RelativeLayout) : this(context) {
        // On addView, the RelativeLayout converts these plain params into
        // RelativeLayout.LayoutParams, and the cast in onAttachedToWindow relies on that
        // conversion.
        layoutParams = ViewGroup.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40.0f,
                Resources.getSystem().displayMetrics
            )
                .toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32.0f,
                Resources.getSystem().displayMetrics
            )
                .toInt(),
        )
        parentContainer.addView(this)
        setFloatVisible(false)
    }

    override fun onAttachedToWindow() {
        // Place the view near the right edge, a fixed distance above the bottom of the screen
        val layoutParams = layoutParams as RelativeLayout.LayoutParams
        // For example, a 2400 px screen at density 3 gives 2400 - 1005 = 1395 px.
        val maxY = Dimens.screenHeight - SizeUtils.dp2px(335f)
        val defaultMargin = 10
        // The width is in pixels and the 10 is raw pixels, not dp. With a 1080 px screen and a 120
        // px width, marginStart is 950.
        layoutParams.marginStart = Dimens.screenWidth - layoutParams.width - defaultMargin
        layoutParams.topMargin = maxY
        this.layoutParams = layoutParams
        super.onAttachedToWindow()
    }
}
