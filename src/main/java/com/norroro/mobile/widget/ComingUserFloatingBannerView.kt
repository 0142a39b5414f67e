/*
 * Shows a banner that slides horizontally across the screen, announcing a user with level,
 * nickname and car text. show fills the child views and measures the banner to get its width. It
 * then builds a TranslateAnimation whose direction follows RtlUtils.isRtl() and gives it a
 * three-piece interpolator. The animation listener switches visibility and activeOfAnimation, so
 * the banner is GONE except while it slides. onDetachedFromWindow cancels the slide.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.view.WealthLevelView
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import room.util.isRtl

class ComingUserFloatingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundImageView: ImageView
    private val nicknameView: TextView
    private val carNameView: TextView
    private val wealthLevelView: WealthLevelView

    // 是否正在做动画
    var activeOfAnimation: Boolean = false

    init {
        View.inflate(context, R.layout.view_coming_user_floating_banner, this)
        wealthLevelView = findViewById<WealthLevelView>(R.id.wealth_level_view)!!
        backgroundImageView = findViewById<ImageView>(R.id.background_image_view)!!
        nicknameView = findViewById<TextView>(R.id.nickname_text_view)!!
        carNameView = findViewById<TextView>(R.id.car_name_text_view)!!

        // Starts hidden; only onAnimationStart makes it visible.
        visibility = View.GONE
    }

    /**
     * Java callers see this setter as setAnimation; it holds the animation built by the latest
     * show.
     */
    @set:JvmName("setAnimation")
    var slideAnimation: TranslateAnimation? = null

    fun show(uiModel: ComingUserFloatingBannerUIModel, enableAnimation: Boolean) {
        // With animation off the method returns before touching any child view, so nothing is
        // shown at all.
        if (!enableAnimation) {
            return
        }
        y = uiModel.y
        isRtl
        wealthLevelView.setWealthLevel(uiModel.experLevel)
        backgroundImageView.setImageResource(uiModel.backgroundDrawableRes)

        nicknameView.text = uiModel.nickname
        val carName = uiModel.carName
        // A null or empty car name selects the no-car string; otherwise the name is formatted into
        // the car string.
        carNameView.text = if (TextUtils.isEmpty(carName)) {
            context.getString(R.string.come_msg_tip_not_car)
        } else {
            context.getString(R.string.come_msg_tip_car, carName)
        }

        // Both specs are UNSPECIFIED, so measuredWidth is the banner's natural width even while it
        // is GONE.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val width: Float = measuredWidth.toFloat()

        // With width 300 and a display 1080 wide, LTR slides from an offset of 1080 to -300
        // (entering from the right and leaving fully off the left), while RTL slides from -300 to
        // 1080.
        val animation = if (RtlUtils.isRtl()) {
            TranslateAnimation(-width, ScreenUtil.getDisplayWidth().toFloat(), 0f, 0f)
        } else {
            TranslateAnimation(ScreenUtil.getDisplayWidth().toFloat(), -width, 0f, 0f)
        }
        slideAnimation = animation

        animation.duration = 2500

        // The pieces join up: RTL reaches 3 × 0.13 = 0.39 at t = 0.13, then 0.39 + 0.06 × 0.82 =
        // 0.4392 at t = 0.95. The other direction reaches 0.48 at 0.16 and 0.5274 at 0.95, so the
        // banner rushes in, crawls, then rushes out.
        slideAnimation?.interpolator = Interpolator { t ->
            piecewiseInterpolate(
                0.13f, 3.0f,
                0.95f, 0.39f, 0.06f,
                0.43919998f,
                0.16f, 0.95f,
                0.48f, 0.5274f,
                t
            )
        }

        slideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Visibility is switched here rather than in show, so the banner appears only once
                // the slide actually begins.
                activeOfAnimation = true
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                activeOfAnimation = false
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        // Each show builds a new animation with a new listener and starts it on this view.
        this@ComingUserFloatingBannerView.startAnimation(slideAnimation)
    }

    /**
     * Three straight pieces sharing slopes k1 and k2; the last runs from its offset to 1 at t = 1.
     * When isRtl() is true, the unsuffixed splits and offsets apply; otherwise the _rtl ones do.
     */
    private fun piecewiseInterpolate(
        split_one: Float,
        k1: Float,
        split_two: Float,
        b1: Float,
        k2: Float,
        b2: Float,
        split_one_rtl: Float,
        split_two_rtl: Float,
        b1_rtl: Float,
        b2_rtl: Float,
        t: Float
    ): Float {
        return if (RtlUtils.isRtl()) { // RTL
            when {
                // The first piece starts at 0 when t = 0.
                t < split_one          -> k1 * t
                t < split_two          -> b1 + k2 * (t - split_one)
                else                   -> b2 + (1 - b2) * (t - split_two) / (1 - split_two)
            }
        } else {
            when {
                t < split_one_rtl      -> k1 * t
                t < split_two_rtl      -> b1_rtl + k2 * (t - split_one_rtl)
                else                   -> b2_rtl + (1 - b2_rtl) * (t - split_two_rtl) / (1 - split_two_rtl)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops a slide still running when the view leaves the window.
        slideAnimation?.cancel()
        super.onDetachedFromWindow()
    }
}
