/*
 * Shows one gift combo banner. Construction inflates the layout into this FrameLayout, mirrors the
 * padding for right-to-left layouts and slides the view in; when the slide ends, the combo count
 * is made visible and pulsed. bind fills the icon, avatar, texts and backgrounds from a
 * GiftComboBannerItemUIModel, updates the count, stamps the model and pulses again. After
 * detaching, the binding is gone, so bind and the pulse do nothing.
 */
package com.norroro.mobile.feature.room.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import app.image.loadImageInternal

import com.norroro.mobile.feature.room.common.bean.GiftComboBannerItemUIModel
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemGiftComboBannerBinding

import dimens.Dimens2

import com.norroro.mobile.utils.RtlUtils

/**
 * The only constructor takes a Context, so the view is created in code rather than inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class GiftComboBannerView2(
    context: Context,
) : FrameLayout(context) {

    companion object {
        private val TAG = GiftComboBannerView2::class.java.simpleName
    }

    var itemUIModel: GiftComboBannerItemUIModel? = null
        private set
    /**
     * Count from the previous bind; the count text is rewritten only when the new count is larger.
     */
    private var lastCount: Long = 0
    /**
     * Held so onDetachedFromWindow can remove its listener and cancel it.
     */
    private var inAnimation: TranslateAnimation? = null
    /**
     * Null after detach, which is why every use goes through a null check.
     */
    private var binding: ItemGiftComboBannerBinding? = null

    init {
        setupView(context)
    }

    private fun setupView(context: Context) {
        binding = ItemGiftComboBannerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // In right-to-left layouts the medium margin moves from the left edge to the right edge;
        // top and bottom stay marginXSmall.
        if (RtlUtils.isRtl()) {
            setPadding(
                0,
                Dimens.marginXSmall,
                Dimens.marginMedium,
                Dimens.marginXSmall
            )
        } else {
            setPadding(
                Dimens.marginMedium,
                Dimens.marginXSmall,
                0,
                Dimens.marginXSmall
            )
        }
        initAnimations()
    }

    private fun initAnimations() {
        startInAnimation()
    }

    private fun startInAnimation() {
        // The cast requires each anim resource to be a translate animation; otherwise it throws
        // ClassCastException.
        val anim = if (RtlUtils.isRtl()) {
            AnimationUtils.loadAnimation(
                context, R.anim.anim_combo_gift_in_ar
            ) as TranslateAnimation
        } else {
            AnimationUtils.loadAnimation(
                context, R.anim.anim_combo_gift_in
            ) as TranslateAnimation
        }
        inAnimation = anim
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding?.comboCountTextView.apply {
                    this?.visibility = VISIBLE
                }
                playCountPulse()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        startAnimation(anim)
    }


    /**
     * Scales the count from 120% to 80% about its center over 200 ms, and fillAfter holds it at
     * 80% afterwards. Runs after the slide-in and on every bind.
     */
    fun playCountPulse() {
        val pulse = ScaleAnimation(
            1.2f,
            0.8f,
            1.2f,
            0.8f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
            interpolator = AnticipateOvershootInterpolator()
            fillAfter = true
        }

        binding?.comboCountTextView?.startAnimation(pulse)
    }

    /**
     * Does nothing when the model is null or the view has been detached.
     */
    fun bind(itemUIModel: GiftComboBannerItemUIModel?) {
        binding?.also { binding ->
            itemUIModel?.also { itemUIModel ->
                binding.giftIconImageView.loadImageInternal(
                    context, itemUIModel.giftUrl, Dimens2.size50DpAlt, Dimens2.size50DpAlt,
                    centerCrop = true,
                    dontAnimate = true
                )
                binding.senderAvatarCircleImageView.loadImageInternal(
                    context,
                    itemUIModel.avatar,
                    Dimens2.size60Dp,
                    Dimens2.size60Dp,
                    placeholderResId = R.drawable.ic_circle_empty,
                    isCircle = true,
                    centerCrop = true
                )
                binding.titleTextView?.text = itemUIModel.title
                binding.subtitleTextView?.text = itemUIModel.subtitle
                binding.backgroundImageView?.setBackgroundResource(itemUIModel.backgroundDrawableRes)
                binding.bannerSuffixImageView?.setImageResource(itemUIModel.bannerSuffixDrawableRes)
                val count = itemUIModel.comboRangEnd
                // A combo frequency of zero leaves the count text untouched. With currentNum 1,
                // comboRangEnd 10 and lastCount 4, the text becomes x10 and lastCount becomes 10.
                // For any other currentNum, comboFrequencyCount is compared and shown instead.
                if (itemUIModel.comboFrequencyCount > 0L) {
                    if (itemUIModel.currentNum == 1) {
                        if (count > lastCount) {
                            binding.comboCountTextView.text = "x$count"
                        }
                        lastCount = itemUIModel.comboRangEnd
                    } else {
                        if (itemUIModel.comboFrequencyCount > lastCount) {
                            binding.comboCountTextView?.text = "x${itemUIModel.comboFrequencyCount}"
                        }
                        lastCount = itemUIModel.comboFrequencyCount
                    }
                }
                this.itemUIModel = itemUIModel
                // These writes change the caller's model object, which the view now also holds.
                this.itemUIModel?.startTime = System.currentTimeMillis()
                this.itemUIModel?.giftAnim = GiftComboBannerItemUIModel.GiftAnim.LOADING
                playCountPulse()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
        // Removing the listener before cancel stops the end callback from running as the slide is
        // cut short.
        inAnimation?.setAnimationListener(null)
        inAnimation?.cancel()
        inAnimation = null
    }
}
