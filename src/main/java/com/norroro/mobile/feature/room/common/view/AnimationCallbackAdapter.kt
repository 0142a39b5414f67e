/*
 * Gives one base class that can act as both an Animator listener and a view Animation listener,
 * with empty callback bodies so subclasses override only what they need; onAnimationEnd(Animator)
 * has no body here, so every concrete subclass must supply it.
 */
package com.norroro.mobile.feature.room.common.view

import android.animation.Animator
import android.view.animation.Animation

abstract class AnimationCallbackAdapter : Animator.AnimatorListener, Animation.AnimationListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
