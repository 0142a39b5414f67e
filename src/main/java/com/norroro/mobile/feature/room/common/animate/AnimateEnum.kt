/*
 * Maps each named entrance or exit effect to an animator class from the AndroidViewAnimations
 * library, and getAnimator builds a new instance by reflection on every call, so no two views
 * share one animator object.
 */
package com.norroro.mobile.feature.room.common.animate

import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.specials.RollInAnimator
import com.daimajia.androidanimations.library.specials.RollOutAnimator
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInAnimator
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator
import com.daimajia.androidanimations.library.zooming_exits.ZoomOutAnimator

enum class AnimateEnum(private val animatorClazz: Class<*>) {
    RollIn(RollInAnimator::class.java),
    RollOut(RollOutAnimator::class.java),
    ZoomIn(ZoomInAnimator::class.java),
    ZoomOut(ZoomOutAnimator::class.java),
    BounceIn(BounceInAnimator::class.java);

    fun getAnimator(): BaseViewAnimator {
        return try {
            animatorClazz.newInstance() as BaseViewAnimator
        } catch (e: Exception) {
            // Any failure to construct the animator is rethrown as an Error, which handlers
            // catching only Exception do not intercept.
            throw Error("Can not init animatorClazz instance")
        }
    }
}
