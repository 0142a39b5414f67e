/*
 * Week-star label that shows three small circular avatars and opens the week-star web page when
 * tapped. Rank data is stored first through the companion setRankData. setShowing(true) then
 * rebuilds the three avatars from that data and slides the label in from the right.
 * setShowing(false) starts the slide-out and hides the view. Both animators drive this view's
 * translationX, and each one cancels the other when switching.
 */
package com.norroro.mobile.feature.room.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.view.CircleImageView
import com.norroro.mobile.view.StackLayout
import com.lmlite.mobile.R
import dimens.ApiUrls
import dimens.Dimens2
import app.image.loadImageWithOptions
import io.reactivex.disposables.CompositeDisposable

class WeekStarGiftLabelView(
    context: Context,
    attributeSet: AttributeSet?,
) : StackLayout(context, attributeSet) {

    private var rankData: WeekStarGiftLabelUIModel? = null
    private var showing = false
    /**
     * Moves from a 1 px offset to a full screen width to the left over 250 ms.
     */
    private val hideAnimator = ObjectAnimator.ofFloat(this,
        "translationX",
        1f,
        -Dimens.screenWidth.toFloat()).apply {
        duration = 250
        target = this@WeekStarGiftLabelView
        repeatCount = 0
    }
    /**
     * Starts one screen width to the right and ends at a 1 px offset, over 250 ms.
     */
    private val showAnimator = ObjectAnimator.ofFloat(this,
        "translationX",
        Dimens.screenWidth.toFloat(),
        1f).apply {
        duration = 250
        target = this@WeekStarGiftLabelView
        repeatCount = 0
    }
    private val disposables = CompositeDisposable()

    init {
        setBackgroundResource(R.drawable.bg_week_star_gift_label)
        setPaddingRelative(
            Dimens.marginSmall,
            Dimens.marginSmall,
            Dimens.dpToPx(85),
            Dimens.marginSmall
        )
        childGravity = StackLayout.Gravity.LEFT_OR_TOP
        gravity = StackLayout.Gravity.RIGHT_OR_BOTTOM
        // Direction is forced to LTR, so the 85 dp end padding always resolves to the right side
        // whatever the app's language direction.
        layoutDirection = LAYOUT_DIRECTION_LTR
        orientation = StackLayout.Orientation.HORIZONTAL
        let { spacing = -Dimens.marginMedium.toFloat() }

        setOnClickListener {
            CommonWebViewActivity.start(context,
                ApiUrls.weekStarUrl())
        }

        // Placeholder icons fill the three slots until setShowing(true) replaces them with
        // avatars.
        repeat(3) {
            CircleImageView(context).apply {
                setImageResource(R.drawable.room_icon_ask)
            }.also {
                addView(it, ViewGroup.LayoutParams(Dimens.dpToPx(24), Dimens.dpToPx(24)))
            }
        }
    }

    fun setShowing(isToggle: Boolean) {
        showing = isToggle
        when (isToggle) {
            true -> {
                removeAllViews()
                // getOrNull keeps a null rankData, or fewer than three avatars, from throwing;
                // three views are still added.
                repeat(3) {
                    CircleImageView(context).apply {
                        loadImageWithOptions(
                            context,
                            rankData?.avatarImageUIModels?.getOrNull(it) ?: "",
                            Dimens.avatarSize(),
                            Dimens.avatarSize(),
                        )
                    }.also {
                        addView(it, ViewGroup.LayoutParams(Dimens.dpToPx(24), Dimens.dpToPx(24)))
                    }
                }
                requestLayout()
                showAnimator.start()
                hideAnimator.cancel()
                visibility = VISIBLE
            }
            else -> {
                showAnimator.cancel()
                hideAnimator.start()
                visibility = GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once disposed, the CompositeDisposable stays disposed, even if the view is attached
        // again.
        disposables.dispose()
    }

    companion object {
        /**
         * Only stores the data; nothing is redrawn until setShowing(true) runs.
         */
        fun setRankData(
            weekStarGiftLabelView: WeekStarGiftLabelView, weekStarRankData: WeekStarGiftLabelUIModel?
        ) {
            weekStarGiftLabelView.rankData = weekStarRankData
        }
    }
}
