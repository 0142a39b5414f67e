/*
 * Wraps the BaseViewAnimator taken from an AnimateEnum in a builder. The setters only record
 * values, and playOn applies all of them to the animator in one step, just before animate(). Start
 * and end callbacks are collected as separate listeners and are attached only when playOn runs.
 */
package animator

import android.animation.Animator
import android.view.View
import android.view.animation.Interpolator
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.norroro.mobile.feature.room.common.animate.AnimateEnum

/**
 * Plays one [AnimateEnum] animation on a view: duration, pivot, interpolator and start/end
 * callbacks are collected first, then [playOn] starts it.
 */
class AnimationPlayer private constructor(private val animator: BaseViewAnimator) {

    /**
     * Receives the Animator of the animation that has just started or ended.
     */
    interface AnimatorCallback {
        fun call(it: Animator?)
    }

    /**
     * Filled by onStart and onEnd, and handed to the animator in registration order inside playOn.
     */
    private val callbacks = mutableListOf<Animator.AnimatorListener>()
    /**
     * Keeps the library's default duration until duration() overrides it.
     */
    private var duration: Long = BaseViewAnimator.DURATION
    /**
     * Null means no override, so playOn leaves the animator's own interpolator untouched.
     */
    private var interpolator: Interpolator? = null
    private var pivotX: Int? = null
    private var pivotY: Int? = null

    fun duration(duration: Long) = apply { this.duration = duration }

    fun pivotX(pivotX: Int) = apply { this.pivotX = pivotX }

    fun pivotY(pivotY: Int) = apply { this.pivotY = pivotY }

    fun interpolate(interpolator: Interpolator) = apply { this.interpolator = interpolator }

    /**
     * Each call adds its own listener, so several start callbacks all run.
     */
    fun onStart(callback: AnimatorCallback) = apply {
        callbacks.add(object : EmptyAnimatorListener() {
            override fun onAnimationStart(animation: Animator) = callback.call(animation)
        })
    }

    fun onEnd(callback: AnimatorCallback) = apply {
        callbacks.add(object : EmptyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) = callback.call(animation)
        })
    }

    fun playOn(target: View?) {
        // A null target returns before any setting is applied.
        target ?: return
        animator.setTarget(target)
        // Without a pivot the view turns about its centre.
        target.pivotX = pivotX?.toFloat() ?: (target.measuredWidth / 2f)
        // With pivotY unset and a measured height of 120 px, the pivot is 60f. A view that has not
        // been measured yet has height 0, so its pivot sits at its top edge.
        target.pivotY = pivotY?.toFloat() ?: (target.measuredHeight / 2f)
        animator.setDuration(duration)
        interpolator?.let { animator.setInterpolator(it) }
        callbacks.forEach { animator.addAnimatorListener(it) }
        animator.animate()
    }

    /**
     * A no-op base class, so each listener created by onStart or onEnd overrides only the one
     * event it reports.
     */
    private open class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        /**
         * Lets Java callers write AnimationPlayer.with(...) without going through Companion.
         */
        @JvmStatic
        fun with(animate: AnimateEnum) = AnimationPlayer(animate.getAnimator())
    }
}
