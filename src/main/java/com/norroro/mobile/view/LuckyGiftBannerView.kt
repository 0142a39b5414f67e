/*
 * Shows a lucky-gift reward banner inside the given parent by inflating a new binding on each call
 * and filling it from the first reward detail. Each banner starts a 2.5-second CountDownTimer, and
 * when it finishes the banner zooms out and is removed. If another reward arrives while a timer is
 * still pending, that timer is cancelled, the new banner appears at once and the previous binding
 * zooms out and is removed. The binding and countDownTimer fields are the state shared by
 * showLuckyGift, the timer callbacks and dismiss.
 */
package com.norroro.mobile.view

import android.animation.Animator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import animator.AnimationPlayer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.feature.room.common.animate.AnimateEnum
import com.norroro.mobile.feature.room.common.view.RewardTipUiModel
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.pelnemex.erban.databinding.ViewLuckyGiftLayoutBinding

class LuckyGiftBannerView(private val parent: ViewGroup?) {

    var binding: ViewLuckyGiftLayoutBinding? = null
        private set
    private var countDownTimer: CountDownTimer? = null

    private var sizePx = Dimens.dpToPx(200)

    fun showLuckyGift(uiModel: RewardTipUiModel) {
        // With no parent, or with no reward details, nothing is inflated and any pending timer
        // keeps running.
        parent ?: return
        if (uiModel.rewardDetails.isEmpty()) return
        // The old binding is kept so it can still be animated out and removed after binding points
        // at the new banner.
        val previous = binding
        // attachToParent is true, so every call adds a new root view to parent.
        binding = ViewLuckyGiftLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, true)

        uiModel.rewardDetails.first().also {
            binding?.b?.text = "${it.coin.toInt()}"
            // For multiples 5 this builds "5x" in yellow at 18sp, followed by the return text in
            // white at 15sp.
            binding?.c?.text = SpanUtils()
                .append("${it.multiples}").setFontSize(18, true).setForegroundColor(R.color.color_FFF400.colorOf())
                .append("x").setFontSize(18, true).setForegroundColor(R.color.color_FFF400.colorOf())
                .append(StringUtils.getString(R.string.lucky_gift_return)).setFontSize(15, true).setForegroundColor(R.color.white.colorOf())
                .create()

            // Mirrors the background image horizontally in right-to-left layouts.
            if (RtlUtils.isRtl()) binding?.a?.scaleX = -1f

            // The background tier follows multiples: 99 or below (negatives included) gives the
            // first image, 250 the second, 700 the third and 1000 the fourth.
            val bg = when (it.multiples) {
                in Int.MIN_VALUE..99 -> {
                    R.drawable.ic_lucky_new_bg_first
                }

                in 100..499 -> {
                    R.drawable.ic_lucky_new_bg_second
                }

                in 500..999 -> {
                    R.drawable.ic_lucky_new_bg_third
                }

                else -> {
                    R.drawable.ic_lucky_new_bg_four
                }
            }
            binding?.a?.setImageResource(bg)
        }

        // With no timer pending the banner zooms in, pivoting at the screen's horizontal centre
        // and sizePx (200dp) down. Otherwise the pending timer is stopped, the new banner is shown
        // and the previous one zooms out and is removed.
        if (countDownTimer == null) AnimationPlayer.with(AnimateEnum.ZoomIn)
            .onStart(object : AnimationPlayer.AnimatorCallback {
                override fun call(it: Animator?) {
                    // The banner becomes visible only when the zoom-in actually starts.
                    binding?.root?.visibility = View.VISIBLE
                }
            })
            .duration(200)
            .pivotX(ScreenUtil.screenWidth / 2)
            .pivotY(sizePx)
            .interpolate(OvershootInterpolator())
            .playOn(binding?.root)
        else {
            // The pending timer belongs to the previous banner, so it is cancelled before a new
            // one is created below.
            countDownTimer?.cancel()
            countDownTimer = null
            // No zoom-in runs on this path, so the new banner is made visible directly.
            binding?.root?.visibility = View.VISIBLE

            AnimationPlayer.with(AnimateEnum.ZoomOut)
                .onEnd(object : AnimationPlayer.AnimatorCallback {
                    override fun call(it: Animator?) {
                        // removeBanner is used rather than dismiss because binding already refers
                        // to the new banner and must not be cleared.
                        removeBanner(previous)
                    }
                })
                .duration(250)
                .playOn(previous?.root)
        }

        // The timer runs for 2500 ms in total, and its ticks do nothing.
        countDownTimer = object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Captures the banner being closed, so the end callback acts on that banner even
                // if a newer one has replaced binding by then.
                val shown = binding
                AnimationPlayer.with(AnimateEnum.ZoomOut)
                    .onEnd(object : AnimationPlayer.AnimatorCallback {
                        override fun call(it: Animator?) {
                            // If the closed banner is still the current one, dismiss also clears
                            // binding; otherwise only that older view is removed.
                            if (shown != null && binding === shown) dismiss() else removeBanner(shown)
                        }
                    })
                    .duration(250)
                    .playOn(shown?.root)

                countDownTimer?.cancel()
                // A null timer makes the next showLuckyGift take the zoom-in path.
                countDownTimer = null
            }
        }.also { it.start() }
    }

    /**
     * Stops the pending timer, detaches the current banner's root view and clears binding.
     */
    fun dismiss() {
        countDownTimer?.cancel()
        binding?.root?.run {
            (parent as ViewGroup).removeView(this)
        }
        binding?.unbind()
        binding = null
    }

    /**
     * Accepts null, or a root with no ViewGroup parent, and leaves binding and the timer
     * untouched.
     */
    private fun removeBanner(banner: ViewLuckyGiftLayoutBinding?) {
        banner?.root?.run { (parent as? ViewGroup)?.removeView(this) }
        banner?.unbind()
    }

    companion object
}
