/*
 * Abstract room header whose setters are empty hooks for subclasses to fill; only getFollowView
 * must be implemented. The red-package listener is stored through the weak() property delegate.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.norroro.mobile.utils.weak

abstract class RoomInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var _delegate: RedPackageFloatListener? by weak()

    open fun showAvatar(avatar: String?, isGif: Boolean) {}

    open fun setFollowState(followed: Boolean, enabled: Boolean) {}

    abstract fun getFollowView(): View

    open fun setRoomName(roomName: String?) {}

    open fun setErbanNo(erbanNo: Long) {}

    /**
     * Two online-count setters exist, one taking a number and one taking an already formatted
     * string; subclasses choose which to override.
     */
    open fun setOnLineNumber(onlineNumber: Int) {}

    open fun setOnlineNumber(numbers: String?) {}

}
