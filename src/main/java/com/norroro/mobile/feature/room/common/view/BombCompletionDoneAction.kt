/*
 * No-op completion callback; onNext and onError handle the results.
 */
package com.norroro.mobile.feature.room.common.view

internal object BombCompletionDoneAction: () -> Unit {

    override fun invoke() {
        // do nothing
    }

}
