/*
 * A callable for BombFloatView, run when invoked. If the owner has a countdown, it fetches the
 * sign gift for the current room. Otherwise it opens the bomb web page.
 */
package com.norroro.mobile.feature.room.common.view

import com.norroro.mobile.data.service.RoomService
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.observeOnMainThread
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.ApiUrls
import io.reactivex.rxkotlin.addTo

internal class BombCompletionAction(private val owner: BombFloatView): () -> Unit {

    override fun invoke() {
        if (owner.hasCountdown()) {
            // The room id falls back to 0 without room info. Results arrive on the main thread,
            // and the subscription joins owner.disposables.
            RoomService.shared.fetchSignGift(
                AvRoomDataManager.getInstance()?.roomInfo?.roomId ?: 0
            ).observeOnMainThread(
                onNext = BombSignGiftResultHandler(owner),
                onError = BombCompletionErrorHandler,
                onComplete = BombCompletionDoneAction
            ).addTo(owner.disposables)
        } else {
            CommonWebViewActivity.start(owner.context, ApiUrls.bombUrl())
        }
    }
}
