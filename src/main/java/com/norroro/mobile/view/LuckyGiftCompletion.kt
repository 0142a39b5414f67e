/*
 * Zero-argument callback bound to a LuckyGiftComboHitFloatView. Invoking it runs handleCompletion
 * for that view and returns null.
 */
package com.norroro.mobile.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LuckyGiftCompletion internal constructor(private val owner: LuckyGiftComboHitFloatView) :
    Lambda<Unit?>(0), Function0<Unit?> {
    /**
     * Starts the given view's countdown for the given item.
     */
    private operator fun invoke(owner: LuckyGiftComboHitFloatView, item: BaseItemModel) {
        owner.startCountDown(item)
    }

    override fun invoke(): Unit? {
        LuckyGiftComboHitFloatView.handleCompletion(owner)
        return null
    }
}
