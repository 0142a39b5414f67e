/*
 * Abstract room view on top of RoomInfoView, whose stage background hook does nothing unless a
 * subclass overrides it.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet

abstract class AbstractRoomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoomInfoView(context, attrs, defStyleAttr) {
    open fun setRoomLevelBackground(stage: Int) {}
}
