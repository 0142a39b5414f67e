package com.norroro.mobile.feature.room.common.animate

import animator.BaseViewAnimator
import rolling.RollInAnimator
import rolling.RollOutAnimator
import scaling.BounceInAnimator
import scaling.ZoomInAnimator
import scaling.ZoomOutAnimator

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
            throw Error("Can not init animatorClazz instance")
        }
    }
}
