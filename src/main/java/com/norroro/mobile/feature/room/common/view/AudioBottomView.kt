/*
 * Room bottom bar that inflates its own layout, looks up each button once in init, and forwards
 * taps to the matching callback on the inherited wrapper. A tap is dropped whenever wrapper is
 * null at that moment. Its RoomBottomView overrides only change images, visibility and the enabled
 * or clickable flags of these views. That covers mic open or closed state, remote mute, share
 * visibility, the message button, and an unread-message mark.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.utils.SingleClickListener
import com.lmlite.mobile.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.pelnemex.xchat_core.components.AvRoomDataManager

class AudioBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoomBottomView(context, attrs, defStyleAttr) {

    private var micBtn: AppCompatImageView? = null
    private var sendMsgBtn: View? = null
    private var funcBtn: View? = null
    private var sendGiftBtn: AppCompatImageView? = null
    private var shareBtn: AppCompatImageView? = null
    private var remoteMuteBtn: AppCompatImageView? = null
    private var msgLayout: RelativeLayout? = null
    private var msgMarkView: AppCompatImageView? = null

    init {
        // Inflating with attachToRoot true makes this view the parent, so every findViewById below
        // depends on running after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_audio_bottom_view, this, true)

        micBtn = findViewById(R.id.icon_room_open_mic)
        // The wrapper is checked on each tap, not once at setup, because it can be set or cleared
        // after construction.
        micBtn!!.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View?) {
                if (wrapper != null) {
                    wrapper!!.onMicClick()
                }
            }
        })

        sendMsgBtn = findViewById(R.id.icon_room_send_msg)
        // Unlike the other buttons, this one uses a plain listener and a safe call. A missing id
        // is skipped here, while the !! lookups throw.
        sendMsgBtn?.setOnClickListener { v ->
            if (wrapper != null) {
                wrapper!!.onInputClick()
            }
        }

        funcBtn = findViewById(R.id.icon_room_func_image_view)
        funcBtn!!.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View?) {
                if (wrapper != null) {
                    wrapper!!.onMenuClick()
                }
            }
        })

        sendGiftBtn = findViewById(R.id.icon_room_send_gift)
        sendGiftBtn!!.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View?) {
                if (wrapper != null) {
                    wrapper!!.onGiftClick()
                }
            }
        })

        shareBtn = findViewById(R.id.icon_room_share)
        shareBtn!!.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View?) {
                if (wrapper != null) {
                    wrapper!!.onMoreClick()
                }
            }
        })

        remoteMuteBtn = findViewById(R.id.icon_room_open_remote_mic)
        remoteMuteBtn!!.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View?) {
                if (wrapper != null) {
                    wrapper!!.onRemoteMicClick()
                }
            }
        })

        msgLayout = findViewById(R.id.rl_room_msg)
        msgLayout!!.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View?) {
                if (wrapper != null) {
                    wrapper!!.onChatClick()
                }
            }
        })

        // This mark has no listener; refreshView only toggles its visibility from the unread
        // count.
        msgMarkView = findViewById(R.id.iv_room_msg_mark)
        // Starting state: the mic ignores taps, shows the closed-mic image, and share is hidden
        // until updateMicButtons or the setters change them.
        setMicBtnEnable(false)
        setMicBtnOpen(false)
        setShareBtnEnable(false)

        // The message button is enabled only when publicChatSwitch is 0, so any other value
        // disables it. With no room info it keeps its layout default.
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        if (roomInfo != null) {
            setInputMsgBtnEnable(roomInfo.publicChatSwitch == 0)
        }
    }

    override fun refreshView() {
        // The mark shows only when the service exists and its total unread count is above zero.
        // For example, a count of 3 shows it, while 0 or a null service hides it.
        val nimMsgService = NIMClient.getService(MsgService::class.java)

        if (msgMarkView != null) {
            msgMarkView!!.visibility =
                if (nimMsgService != null && nimMsgService.totalUnreadCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun updateMicButtons() {
        // Base logic runs first, then share visibility follows whether the current user is on a
        // mic.
        super.updateMicButtons()
        if (AvRoomDataManager.getInstance().isSelfOnMic) {
            setShareBtnEnable(true)
        } else {
            setShareBtnEnable(false)
        }
    }

    /**
     * onStart hides the mic button and onStop shows it again; no other view changes.
     */
    override fun onStart() {
        if (micBtn != null) {
            micBtn!!.visibility = View.GONE
        }
    }

    override fun onStop() {
        if (micBtn != null) {
            micBtn!!.visibility = View.VISIBLE
        }
    }

    /**
     * Reads through !!, so it throws only if sendGiftBtn is null; init assigns it during
     * construction.
     */
    override val sendGiftButton: AppCompatImageView
        get() = sendGiftBtn!!

    override fun setInputMsgBtnEnable(enable: Boolean) {
        if (sendMsgBtn != null) {
            sendMsgBtn!!.isEnabled = enable
        }
    }

    /**
     * Sets isClickable rather than isEnabled, so taps are ignored but the enabled drawable state
     * is unchanged.
     */
    override fun setMicBtnEnable(enable: Boolean) {
        if (micBtn != null) {
            micBtn!!.isClickable = enable
        }
    }

    /**
     * Only swaps the image; whether taps work is set separately by setMicBtnEnable.
     */
    override fun setMicBtnOpen(isOpen: Boolean) {
        LogUtil.i("mic_btn", "isOpen = $isOpen")
        micBtn?.run {
            setImageResource(
                if (isOpen) R.mipmap.icon_room_open_mic else
                    R.mipmap.icon_room_close_mic
            )
        }
    }

    override fun setRemoteMuteOpen(isOpen: Boolean) {
        LogUtil.i("remote_mic_btn", "isOpen = $isOpen")
        remoteMuteBtn?.run {
            setImageResource(
                if (isOpen) R.mipmap.icon_remote_mute_open else
                    R.mipmap.icon_remote_mute_close
            )
        }
    }

    /**
     * Disabling uses GONE, so the share button also gives up its layout space.
     */
    override fun setShareBtnEnable(enable: Boolean) {
        shareBtn?.run { visibility = if (enable) View.VISIBLE else View.GONE }
    }
}
