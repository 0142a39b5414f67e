/*
 * Shows a draggable floating badge for a lucky bag (RedPackageInfo) that counts down in seconds
 * and shakes once the bag can be grabbed. setupRedPackageFloatView stores the info, shows the view
 * and starts the countdown from the info's remainSecond. A main-looper Handler ticks about every
 * 1050 ms, lowering remainSecond and rendering it through DateFormatter. When it reaches zero,
 * applyLuckyBagInfo(false, …) starts an endless shake if the bag is not grabbed. markAsGrabbed
 * stops the shake, while a matching result or detaching from the window stops the timer and the
 * shake.
 */
package com.norroro.mobile.feature.room.common.view

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import app.image.DateFormatter
import com.norroro.mobile.component.BottomDragFloatLayout
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.pelnemex.erban.databinding.LayoutWidgetRedPackageMinBinding
import com.pelnemex.xchat_core.bean.RedPackageInfo

class RedPackageFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomDragFloatLayout(context, attrs) {

    private val binding = LayoutWidgetRedPackageMinBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // 默认60秒倒计时
    private val defaultSecond = 60
    /**
     * Starts at 60, but setupRedPackageFloatView overwrites it from the info, and it is exposed
     * through getRemainSecond.
     */
    private var remainSecond = defaultSecond

    /**
     * Read by the handler when the countdown ends, and compared by luckyBagsId in
     * setupRedPackageResultFloatView.
     */
    private var luckyBagInfo: RedPackageInfo? = null

    /**
     * Each message is one tick. For example, from 3 the text shows 2, then 1, then 0, and on the
     * tick that reaches 0 applyLuckyBagInfo(false, …) clears messages and may start the shake.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (remainSecond > 0) {
                remainSecond--
                binding.tvCountdown.text = DateFormatter.format(remainSecond)
                // A new tick is queued only while time remains, so the chain of messages stops by
                // itself.
                if (remainSecond > 0) {
                    scheduleTick()
                } else {
                    // 倒计时结束
                    applyLuckyBagInfo(false, luckyBagInfo)
                }
            } else {
                // A message that arrives when the count is already 0 or below only clamps it to 0
                // and redraws, without queuing another tick.
                remainSecond = 0
                binding.tvCountdown.text = DateFormatter.format(remainSecond)
            }
        }
    }

    // 标记是否在倒计时中
    private var isCountingDown = false

    private var shakeAnimator: ObjectAnimator? = null

    /**
     * Sizes the view to 42×52 dp and adds it to parentContainer. onAttachedToWindow casts both the
     * parent and the layoutParams to RelativeLayout types.
     */
    constructor(context: Context, parentContainer: RelativeLayout) : this(context, null) {
        layoutParams = ViewGroup.LayoutParams(Dimens.dpToPx(42), Dimens.dpToPx(52))
        parentContainer.addView(this)
    }

    private fun scheduleTick() {
        // Each tick takes 1050 ms, so a 60-second count takes about 63 000 ms.
        countdownHandler.sendMessageDelayed(Message.obtain(countdownHandler), 1050)
    }

    private fun updateShakeAnimation(isHadGrab: Boolean, currentSecond: Int) {
        // The shake runs only for an ungrabbed bag whose countdown is over. Any old animator is
        // cancelled first, so only one runs at a time.
        if (!isHadGrab && currentSecond <= 0) {
            // 未领取且倒计时结束时摇晃红包
            shakeAnimator?.cancel()
            // A factor of 5 gives rotation swings of ±15 degrees.
            shakeAnimator = binding.ivRedPackageMin.createShakeAnimator(5f).apply {
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } else {
            shakeAnimator?.let {
                clearAnimation()
                it.cancel()
            }
        }
    }

    fun markAsGrabbed() {
        luckyBagInfo?.let {
            it.isHadGrab = true
            // defaultSecond (60) is positive, so this call always takes the branch that stops the
            // shake.
            updateShakeAnimation(it.isHadGrab, defaultSecond)
        }
    }

    override fun getBottomViewHeight(): Int {
        // A value of 0 means the height is not yet computed, and the result is cached. It is 50 dp
        // plus the system status bar height, or 50 + 32 dp when that dimen is not found.
        if (mbottomViewHeight == 0) {
            val statusBarId: Int = resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            mbottomViewHeight = Dimens.dpToPx(50) + if (statusBarId > 0) {
                resources.getDimensionPixelSize(statusBarId)
            } else {
                Dimens.dpToPx(32)
            }
        }
        return mbottomViewHeight
    }

    override fun onAttachedToWindow() {
        val parent = this.parent as RelativeLayout
        val layoutParams = layoutParams as RelativeLayout.LayoutParams

        // The top margin leaves getBottomViewHeight() between the view's bottom and the screen
        // bottom. The horizontal margins leave 64 dp to the end edge, either as a start margin
        // (LTR) or as an end-aligned margin (RTL).
        val initTopMargin = Dimens.screenHeight - layoutParams.height - getBottomViewHeight()
        val initMarginSpace = Dimens.screenWidth - layoutParams.width - Dimens.dpToPx(64)
        if (RtlUtils.isRtl()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.marginEnd = Dimens.dpToPx(64)
        } else {
            layoutParams.marginStart = initMarginSpace
        }
        layoutParams.topMargin = initTopMargin
        this.layoutParams = layoutParams
        parent.invalidate()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending ticks so the handler stops updating the text once the view has left the
        // window.
        countdownHandler.removeCallbacksAndMessages(null)
        shakeAnimator?.let {
            binding.ivRedPackageMin.clearAnimation()
            it.cancel()
        }
    }

    /**
     * 更新红包最小化控件
     */
    fun setupRedPackageFloatView(luckyBagInfo: RedPackageInfo?) {
        // applyLuckyBagInfo works from the argument. The field is set right after, before the
        // first tick can run 1050 ms later on this same thread.
        applyLuckyBagInfo(true, luckyBagInfo)
        this.luckyBagInfo = luckyBagInfo
        visibility = VISIBLE
    }

    fun setupRedPackageResultFloatView(luckyBagInfo: RedPackageInfo?) {
        luckyBagInfo?.let {
            // A null argument, or a result for a bag other than the stored one, changes nothing.
            if (it.luckyBagsId != this.luckyBagInfo?.luckyBagsId) return

            visibility = GONE
            countdownHandler.removeCallbacksAndMessages(null)
            shakeAnimator?.let {
                binding.ivRedPackageMin.clearAnimation()
                it.cancel()
            }
            isCountingDown = false
        }
    }

    /**
     * Runs a 2500 ms cycle. The scale dips to 0.9 during the first 20%, holds at 1.1 until 90% and
     * then returns to 1. Meanwhile the rotation alternates sign roughly every 10% at 3×shakeFactor
     * degrees.
     */
    private fun View.createShakeAnimator(shakeFactor: Float): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X, *arrayOf(
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f),
            )
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y, *arrayOf(
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f),
            )
        )
        val rotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION, *arrayOf(
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * shakeFactor),
                Keyframe.ofFloat(0.2f, -3f * shakeFactor),
                Keyframe.ofFloat(0.3f, 3f * shakeFactor),
                Keyframe.ofFloat(0.4f, -3f * shakeFactor),
                Keyframe.ofFloat(0.5f, 3f * shakeFactor),
                Keyframe.ofFloat(0.6f, -3f * shakeFactor),
                Keyframe.ofFloat(0.7f, 3f * shakeFactor),
                Keyframe.ofFloat(0.8f, -3f * shakeFactor),
                Keyframe.ofFloat(0.9f, 3f * shakeFactor),
                Keyframe.ofFloat(1f, 0f),
            )
        )

        return ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY, rotation)
            .setDuration(2500)
    }

    private fun applyLuckyBagInfo(isReset: Boolean, luckyBagInfo: RedPackageInfo?) {
        if (isReset) {
            // 开始倒计时
            countdownHandler.removeCallbacksAndMessages(null)
            // The Long is cut to Int, and null info counts as 0.
            remainSecond = (luckyBagInfo?.remainSecond ?: 0L).toInt()
            binding.tvCountdown.text = DateFormatter.format(remainSecond)

            if (remainSecond > 0) {
                countdownHandler.sendMessageDelayed(Message.obtain(countdownHandler), 1050)
                isCountingDown = true
            } else {
                isCountingDown = false
            }
        } else {
            // 重置状态
            countdownHandler.removeCallbacksAndMessages(null)
            remainSecond = 0
            binding.tvCountdown.text = DateFormatter.format(0)
            isCountingDown = false
        }

        // The shake is updated only with non-null info. An ungrabbed bag with no time left starts
        // shaking at once.
        luckyBagInfo?.let {
            updateShakeAnimation(it.isHadGrab, remainSecond)
        }
    }

    // 暴露剩余倒计时
    fun getRemainSecond(): Int = remainSecond

    /**
     * True only between a reset with positive time and the end of the countdown or a matching
     * result.
     */
    fun isCountingDown(): Boolean = isCountingDown

    fun getLuckyBagInfo(): RedPackageInfo? = luckyBagInfo
}
