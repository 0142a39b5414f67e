/*
 * Floating bar for one sound effect, created through the secondary constructor that sizes it to
 * 124 by 26 dp and adds it to a RelativeLayout parent. setupSoundEffectsView fills in the icon and
 * name and makes it visible; tapping the name plays the effect through MicController, and the
 * close button stops it and hides the bar. On attach it places itself near the right-hand side of
 * the screen, above a height taken from getBottomViewHeight.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.audio2.MicController
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.component.BottomDragFloatLayout
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.pelnemex.erban.databinding.LayoutWidgetSoundEffctsFloatBinding
import room.seats.SoundEffectsInfo

class SoundEffectsFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomDragFloatLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding = LayoutWidgetSoundEffctsFloatBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept for the click handlers; null before setup and after detach, when close stops effect id
     * 0 and a name tap does nothing.
     */
    private var effects: SoundEffectsInfo? = null

    fun setupSoundEffectsView(effects: SoundEffectsInfo) {
        binding.ivFloatIcon.setImageResource(effects.floatIconId)
        binding.tvName.text = effects.name
        this.effects = effects
        this.visibility = View.VISIBLE
    }

    constructor(context: Context, parentContainer: RelativeLayout) : this(context, null) {
        // Plain ViewGroup params are converted by RelativeLayout when the view is added, which is
        // what lets onAttachedToWindow cast them to RelativeLayout.LayoutParams.
        layoutParams = ViewGroup.LayoutParams(
            DisplayUtils.dip2px(context, 124f),
            DisplayUtils.dip2px(context, 26f)
        )
        parentContainer.addView(this)

        //defult view setting
        binding.tvName.isSelected = true
        binding.btnClose.setOnClickListener {
            MicController.getInstance().stopEffect2(effects?.effectsId ?: 0)
            visibility = View.GONE
        }
        binding.tvName.setOnClickListener {
            effects?.apply {
                MicController.getInstance().playEffect2(effectsId,filePath)
            }
        }
    }

    override fun onAttachedToWindow() {
        // The casts rely on the parent being the RelativeLayout the secondary constructor added
        // this view to.
        val parentLayout = parent as RelativeLayout
        val params = layoutParams as RelativeLayout.LayoutParams
        // Leaves the bottom view height plus two purchasableItemWidth gaps below the bar: screen
        // 2000, bar 78, bottom view 150 and item width 100 give 2000 - 78 - 150 - 200 = 1572.
        val topMargin =
            Dimens.screenHeight - params.height - getBottomViewHeight() - 2 * Dimens.purchasableItemWidth
        val startMargin = Dimens.screenWidth - params.width - 10
        // In RTL the bar aligns to the parent's end with a 10 px end margin; in LTR a start margin
        // of screen width minus bar width minus 10 gives the same gap, e.g. 1080 - 372 - 10 = 698.
        if (RtlUtils.isRtl()) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = 10
        } else {
            params.marginStart = startMargin
        }
        params.topMargin = topMargin
        this.layoutParams = params
        parentLayout.invalidate()
        // The margins are written before super runs, so the first layout already uses them.
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // A re-attached bar needs setupSoundEffectsView again before name taps play anything.
        effects = null
        super.onDetachedFromWindow()
    }
}
