package com.norroro.mobile.feature.room

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norroro.mobile.feature.room.common.view.GiftView

/**
 * Ties a room's gift view to the room screen's lifecycle: the view stops handling gift events
 * when the screen is destroyed.
 */
class RoomGiftObserver : DefaultLifecycleObserver {
    private var giftView: GiftView? = null

    fun attach(giftView: GiftView?) {
        this.giftView = giftView
    }

    override fun onDestroy(owner: LifecycleOwner) {
        giftView?.releaseResources()
        giftView = null
        owner.lifecycle.removeObserver(this)
    }
}
