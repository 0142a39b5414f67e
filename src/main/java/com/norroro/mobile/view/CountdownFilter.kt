/*
 * Predicate for room events that passes only events of type 121, and only while the owner view's
 * timer disposable is not yet disposed.
 */
package com.norroro.mobile.view

import com.pelnemex.xchat_core.im.RoomEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CountdownFilter internal constructor(private val owner: CountdownTextView) :
    Lambda<Boolean>(1), Function1<RoomEvent, Boolean> {
    override fun invoke(event: RoomEvent): Boolean {
        return event.type == 121 && !CountdownTextView.getTimerDisposable(owner).isDisposed()
    }
}
