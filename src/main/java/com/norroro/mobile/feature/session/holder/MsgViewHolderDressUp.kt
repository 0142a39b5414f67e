/*
 * Renders a dress-up gift message in a chat list. inflateContentView must run first, because it
 * looks up the child views that bindContentView later uses. On each bind, the description and
 * image swap sides depending on whether the message was received or sent, and the attachment's
 * image loads at a fixed square size. A button that opens the user dress-up screen is shown only
 * for received messages.
 */
package com.norroro.mobile.feature.session.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import app.image.loadImageInternal
import app.image.spToPx
import com.norroro.mobile.feature.dressupmall.user.UserDressUpActivity
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelnemex.xchat_core.attachment.DressUpAttachment

class MsgViewHolderDressUp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    /**
     * The value of spToPx(44), used as both width and height when loading the image.
     */
    private val size = spToPx(54 - 10)

    /**
     * These are set only in inflateContentView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dressUpImage: ImageView
    private lateinit var btnGo: TextView
    private lateinit var container: ConstraintLayout
    private lateinit var des: TextView
    private lateinit var bgView: View

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_dress_up
    }

    override fun inflateContentView() {
        dressUpImage = findViewById(R.id.tv_dress_up_image)
        btnGo = findViewById(R.id.btn_go)
        container = findViewById(R.id.container)
        des = findViewById(R.id.tv_dress_up_des)
        bgView = findViewById(R.id.view)
    }

    override fun bindContentView() {
        // Mirror the order of text and image for received and sent messages
        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so only the connections made below
        // change. Both branches set all four horizontal ends of des and bgView, so whatever a
        // previous bind left behind is fully overwritten.
        constraintSet.clone(container)
        if (isReceivedMessage()) {
            // Received order is container start, des, bgView, container end. Because des and
            // bgView are linked to each other in both directions, they form a horizontal chain.
            constraintSet.connect(des.id, ConstraintSet.START, container.id, ConstraintSet.START)
            constraintSet.connect(des.id, ConstraintSet.END, bgView.id, ConstraintSet.START)
            constraintSet
                .connect(bgView.id, ConstraintSet.START, des.id, ConstraintSet.END)
            constraintSet.connect(bgView.id, ConstraintSet.END, container.id, ConstraintSet.END)
        } else {
            // Sent order is the reverse: bgView first, then des.
            constraintSet.connect(bgView.id, ConstraintSet.START, container.id, ConstraintSet.START)
            constraintSet
                .connect(des.id, ConstraintSet.START, bgView.id, ConstraintSet.END)
            constraintSet.connect(des.id, ConstraintSet.END, container.id, ConstraintSet.END)
            constraintSet
                .connect(bgView.id, ConstraintSet.END, des.id, ConstraintSet.START)
        }
        constraintSet.applyTo(container)
        // This cast throws ClassCastException if the holder is bound to a message with any other
        // attachment type.
        val attachment = message.attachment as DressUpAttachment
        dressUpImage.loadImageInternal(dressUpImage.context, attachment.dressUpUrl, size, size)
        btnGo.visibility = if (isReceivedMessage()) View.VISIBLE else View.GONE
        // Setting the listener on every bind replaces the one from the previous bind.
        btnGo.setOnClickListener {
            UserDressUpActivity.start(dressUpImage.context, "")
        }
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
