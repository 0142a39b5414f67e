/*
 * Handles a room event by reading the live-stream time stamp attachment into the owner countdown
 * view, but only when the logged-in user is the room owner. On the first event, while the view has
 * no tag, it only stores the remaining seconds in the tag. On later events it formats those
 * seconds as hours, minutes and seconds and shows the result. Either way the view is made fully
 * opaque and given its current text.
 */
package com.norroro.mobile.view

import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.RoomEvent
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment
import com.pelnemex.xchat_core.im.attachment.RoomLiveStreamTimeStampAttachment
import account.user.LoginApi
import core.ServiceLocator
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CountdownUpdate internal constructor(private val owner: CountdownTextView) :
    Lambda<Unit>(1), Function1<RoomEvent, Unit> {
    override fun invoke(event: RoomEvent) {
        if (AvRoomDataManager.getInstance().isRoomOwnerUid(ServiceLocator.getCore(LoginApi::class.java).getUid2())) {
            var attachment: IMCustomAttachment? = event.message.getAttachment()
            // The cast throws if the attachment is null or is not a
            // RoomLiveStreamTimeStampAttachment.
            CountdownTextView.setRemainingTime(owner, (attachment as RoomLiveStreamTimeStampAttachment).liveTime)
            if (owner.getTag() == null) {
                owner.setTag(CountdownTextView.getRemainingTime(owner))
            } else {
                // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, passed in that
                // order to the shared format.
                var text = String.format(
                    Locale.US, CountdownTextView.getFormat(), CountdownTextView.getRemainingTime(
                        owner
                    ) / 3600L, CountdownTextView.getRemainingTime(owner) % 3600L / 60L, CountdownTextView.getRemainingTime(
                        owner
                    ) % 60L
                )
                CountdownTextView.setText(owner, text)
            }
            owner.setAlpha(1.0f)
            owner.setText(CountdownTextView.getText(owner))
        }
    }
}
