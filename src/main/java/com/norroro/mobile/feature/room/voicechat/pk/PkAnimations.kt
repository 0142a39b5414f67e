/*
 * Plays a one-shot Lottie animation centred over a RelativeLayout when a PK starts or ends, and
 * removes it again when it finishes. Both public functions call playLottieOverlay, which adds the
 * animation view, adds a caption under it for the end animation only, starts loading the JSON from
 * assets, and attaches the listener that cleans up. Playback starts only in bindComposition, once
 * the asset has loaded. The end callback runs only after the animation completes normally.
 */
package com.norroro.mobile.feature.room.voicechat.pk

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R

fun playPkStartAnimation(containerView: RelativeLayout) {
    playLottieOverlay(containerView, "audio_room_pk_start")
}

fun playPkEndAnimation(containerView: RelativeLayout, onAnimationEnd: () -> Unit) {
    playLottieOverlay(containerView, "audio_room_pk_end", onAnimationEnd)
}

private fun playLottieOverlay(
    containerView: RelativeLayout,
    jsonName: String,
    onAnimationEnd: (() -> Unit)? = null
) {
    val lottieImageView = LottieAnimationView(containerView.context)
    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    params.addRule(RelativeLayout.CENTER_IN_PARENT)
    containerView.addView(lottieImageView, params)

    // Images that the JSON refers to are looked up under the pk/ assets folder.
    lottieImageView.setImageAssetsFolder("pk/")

    // A repeat count of zero plays the animation once, so onAnimationEnd fires a single time per
    // overlay.
    lottieImageView.setRepeatCount(0)
    // generate view id for the overlay
    lottieImageView.setId(View.generateViewId())

    // The caption exists only for the end animation, and the listener below reads it to remove it.
    var tvPkEnd: AppCompatTextView? = null
    if (jsonName == "audio_room_pk_end") {
        tvPkEnd = AppCompatTextView(containerView.context)
        tvPkEnd.setTextSize(16f)
        tvPkEnd.setTextColor(Color.WHITE)
        tvPkEnd.setText(StringUtils.getString(R.string.s_1570_pk_result_is_being_calculated))
        val peParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        peParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The BELOW rule needs the id generated above; without it the caption would have no
        // anchor.
        peParams.addRule(RelativeLayout.BELOW, lottieImageView.getId())
        containerView.addView(tvPkEnd, peParams)
    }

    // For example, "audio_room_pk_end" loads lottie/audio_room_pk_end.json, and the view stays
    // empty until this load succeeds.
    LottieCompositionFactory.fromAsset(containerView.context, "lottie/$jsonName.json")
        .addListener { result -> bindComposition(lottieImageView, result) }

    lottieImageView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            containerView.removeView(lottieImageView)
            tvPkEnd?.let { containerView.removeView(it) }
            onAnimationEnd?.invoke()
        }

        // A cancel removes only the animation view and does not call onAnimationEnd.
        override fun onAnimationCancel(animator: Animator) {
            containerView.removeView(lottieImageView)
        }

        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    })
}

private fun bindComposition(lottieImageView: LottieAnimationView, composition: LottieComposition) {
    lottieImageView.setComposition(composition)
    lottieImageView.playAnimation()
}
