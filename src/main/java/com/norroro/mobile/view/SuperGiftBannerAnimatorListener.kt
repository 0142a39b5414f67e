/*
 * Listens to a SuperGiftFullServiceNoticeBannerView's animation. It shows the banner's root when
 * the animation starts and calls dismiss and then releaseLocal when it ends. Cancel and repeat
 * events are ignored.
 */
package com.norroro.mobile.view

import android.animation.Animator
import android.view.View

class SuperGiftBannerAnimatorListener internal constructor(private val view: SuperGiftFullServiceNoticeBannerView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) =
        with(this) {
            view.binding?.root?.visibility = View.VISIBLE
            Unit
        }
    override fun onAnimationEnd(animation: Animator) =
        with(this) {
            view.dismiss()
            view.releaseLocal()
            Unit
        }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * This overload does not forward to the one-argument version, so each end runs the cleanup
     * once.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        view.dismiss()
        view.releaseLocal()
    }
}
