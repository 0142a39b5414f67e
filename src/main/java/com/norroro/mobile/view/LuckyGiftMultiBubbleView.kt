/*
 * Shows a short-lived lucky-gift reward bubble inside the given container. bind inflates the
 * layout asynchronously, then fills up to three reward rows and a row of total-count digit images.
 * It then zooms the bubble in and starts a 2.5-second timer. When the timer finishes, the root
 * zooms out over 250 ms and dismiss removes it from the container and drops the binding. The
 * binding is null until inflation completes and again after dismiss, so every access uses safe
 * calls and does nothing outside that window.
 */
package com.norroro.mobile.view

import android.animation.Animator
import android.os.CountDownTimer
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import animator.AnimationPlayer
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.feature.room.common.animate.AnimateEnum
import com.norroro.mobile.feature.room.common.view.RewardTipUiModel
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.pelnemex.erban.databinding.ViewLuckyGiftMultiBubbleBinding

class LuckyGiftMultiBubbleView(private val parentContainer: ViewGroup?) {
    private var binding: ViewLuckyGiftMultiBubbleBinding? = null

    /**
     * Only onFinish does any work; the 1000 ms ticks are empty, so the timer just delays the exit
     * animation by 2500 ms after bind starts it.
     */
    private val timer = object : CountDownTimer(2500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // dismiss runs in the end callback, so the root stays attached until the zoom-out has
            // finished.
            AnimationPlayer.with(AnimateEnum.ZoomOut).onEnd(object :
                AnimationPlayer.AnimatorCallback {
                override fun call(it: Animator?) {
                    dismiss()
                }
            }).duration(250).playOn(binding?.root)
        }

    }

    /**
     * 200 dp in pixels, used only as the vertical pivot of the entry zoom.
     */
    private val bubbleWidth: Int = Dimens.dpToPx(200)

    /**
     * Entries are added but never removed, even by dismiss, so cached digit views live as long as
     * this object.
     */
    private val imageViews = mutableMapOf<String, ImageView>()

    /**
     * Builds, for example, "5x" in 18sp yellow followed by the lucky_gift_return string in 15sp
     * white; the true flag makes the sizes sp units.
     */
    private fun buildMultiplesText(multiples: Int): Spannable {
        return SpanUtils()
            .append(multiples.toString())
            .setFontSize(18, true)
            .setForegroundColor(R.color.color_FFF400.colorOf())
            .append("x")
            .setFontSize(18, true)
            .setForegroundColor(R.color.color_FFF400.colorOf())
            .append(StringUtils.getString(R.string.lucky_gift_return))
            .setFontSize(15, true)
            .setForegroundColor(R.color.white.colorOf())
            .create()
    }

    /**
     * Picks one of four background tiers by multiplier: below 100 (zero and negatives included),
     * 100–499, 500–999, and 1000 or more; for example 250 gives the second tier and 1000 the
     * fourth.
     */
    private fun getBackgroundRes(multiples: Int): Int {
        return when {
            multiples < 100 -> {
                R.drawable.ic_lucky_new_bg_first
            }
            multiples in 100..499 -> {
                R.drawable.ic_lucky_new_bg_second
            }
            multiples in 500..999 -> {
                R.drawable.ic_lucky_new_bg_third
            }
            else -> {
                R.drawable.ic_lucky_new_bg_four
            }
        }
    }

    /**
     * Draws each character as an image named ic_lucky_gift_num_<char>, so "x12" needs images for
     * 'x', '1' and '2'. Views are cached by position and character ("0-x", "1-1", "2-2") in this
     * bubble's own registry.
     */
    private fun renderDigits(totalNumber: String) {
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        binding?.llNumber?.run {
            // Forced left-to-right so the digits keep their order under an RTL locale.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            removeAllViews()
            for (index in totalNumber.indices) {
                val mark = totalNumber[index]
                val key = "$index-$mark"
                var imageView = imageViews[key]
                if (imageView == null) {
                    imageView = ImageView(parentContainer?.context)
                    imageView.setImageResource(ResourceUtils.getDrawableIdByName("ic_lucky_gift_num_$mark"))
                    imageView.layoutParams = params
                }
                (imageView.parent as? ViewGroup)?.removeView(imageView)
                addView(imageView)
                imageViews[key] = imageView
            }
        }
    }

    fun bind(uiModel: RewardTipUiModel) {
        // Nothing is shown without a container or without at least one reward, because the first
        // row always reads rewardDetails.first().
        if (getContainer() == null) return
        if (uiModel.rewardDetails.isEmpty()) return
        val container = getContainer() ?: return
        // The stub is added to the container and removed again in the inflation callback, before
        // the inflated view is bound.
        val inflateStub = AsyncViewStub(container.context)
        inflateStub.layoutId = R.layout.view_lucky_gift_multi_bubble
        container.addView(inflateStub)
        inflateStub.inflateAsync { view ->
            container.removeView(inflateStub)
            binding = ViewLuckyGiftMultiBubbleBinding.bind(view)
            val isRtl = RtlUtils.isRtl()
            val firstReward = uiModel.rewardDetails.first()
            binding?.ivBgFirst?.setImageResource(getBackgroundRes(firstReward.multiples))
            binding?.tvCoinFirst?.text = firstReward.coin.toInt().toString()
            binding?.tvMultipleFirst?.text = buildMultiplesText(firstReward.multiples)
            // Rows two and three are filled only when the list has those entries; rewards past the
            // third are ignored.
            uiModel.rewardDetails.getOrNull(1)?.run {
                binding?.ivBgSecond?.setImageResource(getBackgroundRes(multiples))
                binding?.tvCoinSecond?.text = coin.toInt().toString()
                binding?.tvMultipleSecond?.text = buildMultiplesText(multiples)
            }
            uiModel.rewardDetails.getOrNull(2)?.run {
                binding?.ivBgThird?.setImageResource(getBackgroundRes(multiples))
                binding?.tvCoinThird?.text = coin.toInt().toString()
                binding?.tvMultipleThird?.text = buildMultiplesText(multiples)
            }
            // Under RTL only the three backgrounds are mirrored with a negative scaleX; the text
            // views are left as they are.
            if (isRtl) {
                binding?.ivBgFirst?.scaleX = -1f
                binding?.ivBgSecond?.scaleX = -1f
                binding?.ivBgThird?.scaleX = -1f
            }
            // Every character of totalNumber, plus the leading "x", needs a matching
            // ic_lucky_gift_num_ drawable.
            renderDigits("x${uiModel.totalNumber}")
            // 进场动画
            AnimationPlayer.with(AnimateEnum.ZoomIn).onStart(object :
                AnimationPlayer.AnimatorCallback {
                override fun call(it: Animator?) {
                    // The root is made visible when the zoom-in starts; the zoom pivots at half
                    // the screen width and bubbleWidth pixels down, and overshoots slightly over
                    // 200 ms.
                    binding?.root?.visibility = View.VISIBLE
                }
            }).duration(200).pivotX(ScreenUtil.screenWidth / 2).pivotY(bubbleWidth)
                .interpolate(OvershootInterpolator()).playOn(binding?.root)

            // The countdown starts only after the content is bound, so the 2.5 s display time
            // counts from that point.
            timer.start()
        }
    }

    fun getContainer(): ViewGroup? = parentContainer

    fun dismiss() {
        // Cancelling first stops a pending onFinish from starting another zoom-out on a view that
        // is being removed.
        timer.cancel()
        parentContainer?.removeView(binding?.root)
        binding?.unbind()
        binding = null
    }

}
