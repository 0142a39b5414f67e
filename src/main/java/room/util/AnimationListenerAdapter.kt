/*
 * Base listener for both Animator and view Animation callbacks, with no-op defaults. Subclasses
 * still have to implement onAnimationEnd(Animator) and onAnimationStart... — correction: they
 * still have to implement onAnimationEnd(Animator) and onAnimationEnd(Animation)'s counterpart is
 * already a no-op.
 */
package room.util

import android.animation.Animator
import android.view.animation.Animation

abstract class AnimationListenerAdapter : Animator.AnimatorListener, Animation.AnimationListener {
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animation) = Unit
    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animation) = Unit
}
