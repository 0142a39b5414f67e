/*
 * Abstract bottom bar for a room screen whose subclasses fill in the open setters, while the base
 * class turns MicController state into mic button calls and redraws through refreshView. While
 * attached to a window the view is registered with ServiceLocator, so the @CoreEvent methods for
 * user-info and recent-contact changes reach it. Detaching unregisters it and drops the common
 * listener.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.audio2.MicController
import app.config.UserInfoListener
import app.message.MessageCallback
import core.ServiceLocator
import core.CoreEvent
import com.norroro.mobile.feature.room.voicechat.other.BottomViewCommonListener
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelnemex.xchat_core.bean.UserInfo

abstract class RoomBottomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set directly or through setBottomViewCommonListener; cleared on detach, so it must be set
     * again after the view is re-attached.
     */
    var wrapper: BottomViewCommonListener? = null

    abstract val sendGiftButton: AppCompatImageView

    open fun setInputMsgBtnEnable(enable: Boolean) {}

    open fun setMicBtnEnable(enable: Boolean) {}
    open fun setShareBtnEnable(enable: Boolean) {}
    open fun setRemoteMuteOpen(isOpen: Boolean) {}

    open fun setMicBtnOpen(isOpen: Boolean) {}
    open fun refreshView() {}
    /**
     * isOffMic is checked first: off mic the button is disabled and closed whatever the mute
     * state; on mic it is enabled, and shown open only when not muted.
     */
    open fun updateMicButtons() {
        if (MicController.getInstance().isOffMic) {
            setMicBtnEnable(false)
            setMicBtnOpen(false)
            return
        }
        if (MicController.getInstance().isMicMuted) {
            setMicBtnEnable(true)
            setMicBtnOpen(false)
        } else {
            setMicBtnEnable(true)
            setMicBtnOpen(true)
        }
    }

    open fun onStart(){

    }
    open fun onStop(){

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is what lets the @CoreEvent handlers below receive events; it is undone in
        // onDetachedFromWindow.
        ServiceLocator.addClient(this)
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        refreshView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ServiceLocator.removeClient(this)
        // Clearing the listener on detach keeps a detached view from holding or calling it.
        wrapper = null
    }

    @CoreEvent(coreClientClass = MessageCallback::class)
    fun onReceiveRecentContactChanged(imMessages: List<RecentContact?>?) {
        refreshView()
    }

    fun setBottomViewCommonListener(wrapper: BottomViewCommonListener?) {
        this.wrapper = wrapper
    }

}
