/*
 * Small draggable turntable badge placed near the bottom corner of a RelativeLayout. It shows a
 * participant count only to the turntable's initiator. The secondary constructor sizes the view
 * and adds it to a container, and onAttachedToWindow then sets margins from the screen size.
 * setupTurntableView hides the badge for null details, or else toggles the count label from the
 * details and the logged-in user.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import account.user.LoginApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.component.BottomDragFloatLayout
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutWidgetTurntableBinding
import com.pelnemex.xchat_core.bean.TurntableDetails
import core.ServiceLocator

class TurntableView(context: Context, attrs: AttributeSet?) : BottomDragFloatLayout(context, attrs) {
    private var binding: LayoutWidgetTurntableBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_widget_turntable, this, true
        )

    /**
     * Sets a 70x60 dp size and adds the view to parentContainer; the margins are applied later in
     * onAttachedToWindow.
     */
    constructor(
            context: Context, parentContainer: RelativeLayout
    ) : this(context, null) {
        layoutParams = ViewGroup.LayoutParams(
                DisplayUtils.dip2px(context, 70f), DisplayUtils.dip2px(context, 60f))
        parentContainer.addView(this)
    }

    /**
     * Bounds are set to the minimum size because setCompoundDrawablesRelative draws with the
     * bounds already set, not with the intrinsic size.
     */
    private fun loadUserIcon(context: Context): Drawable? {
        val drawable = ContextCompat.getDrawable(context, R.drawable.turntable_ic_user)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    /**
     * The parent must be a RelativeLayout and the params RelativeLayout.LayoutParams, or the casts
     * throw. topMargin places the badge just above the bottom view: a screen height of 2000, view
     * height of 180 and bottom view of 120 give 1700. In LTR, marginStart of screen width minus
     * width minus 10 leaves a 10 px gap at the right edge. In RTL, the badge aligns to the parent
     * end with a 10 px end margin.
     */
    override fun onAttachedToWindow() {
        (parent as RelativeLayout).run {
            val relativeParams = this@TurntableView.layoutParams as RelativeLayout.LayoutParams
            val topMargin = (Dimens.screenHeight - relativeParams.height - getBottomViewHeight())
            val right = (Dimens.screenWidth - relativeParams.width - 10)
            if (RtlUtils.isRtl()) {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                relativeParams.marginEnd = 10
            } else {
                relativeParams.marginStart = right
            }
            relativeParams.topMargin = topMargin
            this@TurntableView.layoutParams = relativeParams
            invalidate()
            super.onAttachedToWindow()
        }
    }

    fun setupTurntableView(visibility: Int) {
        this.visibility = visibility
    }

    /**
     * Null details hide the whole badge, while non-null details change only the count label. The
     * label shows only when the logged-in uid2 equals initiatorUid and isRun is false; for
     * example, people 3 of totalPeople 8 shows "3/8" with the user icon at the start.
     */
    fun setupTurntableView(turntableDetails: TurntableDetails?) {
        when {
            turntableDetails == null -> setupTurntableView(GONE)
            else -> with(ServiceLocator.getCore(LoginApi::class.java)) {
                when {
                    this == null || turntableDetails.initiatorUid != this.uid2 -> {
                        with(binding.tvPeopleCount) { visibility = GONE }
                    }
                    else -> when (turntableDetails.isRun) {
                        true -> binding.tvPeopleCount.visibility = View.GONE
                        else -> with(binding.tvPeopleCount) {
                            visibility = VISIBLE
                            text = "${turntableDetails.people}/${turntableDetails.totalPeople}"
                            context.let {
                                setCompoundDrawablesRelative(
                                        loadUserIcon(it), null, null, null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
