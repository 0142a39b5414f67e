package com.norroro.mobile.feature.room.common.view

import account.user.LoginApi
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.feature.room.common.adapter.MessageSpannableAdapter
import com.pelnemex.xchat_core.attachment.CustomFullServiceAttachment
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.ImManager
import core.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The room's public chat list. It shows the room's messages from ImManager and appends each new
 * batch as it arrives. Subclasses narrow what is shown with filterMessages (per batch) and
 * shouldShowMessage (per message).
 */
open class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Clicks on the rows of the list.
     */
    interface OnMessageClickListener {
        fun onAvatarClick(uid: Long)

        fun onPkRoomClick(uid: Long)

        fun onGiftTipClick()

        fun onFullServiceClick(info: CustomFullServiceAttachment.ServiceInfo?)

        fun onRoomLinkClick(uid: Long, type: Int)

        fun onRedPackageClick()

        fun onLuckyPullsClick()

        fun onNameClick(uid: Long)

        /** The follow button of a follow-the-owner tip; hosts that can follow override it. */
        fun onFollowOwner(uid: Long) {
        }

        /** The link of an apply-for-mic tip; hosts that manage the mic queue override it. */
        fun onApplyUpperMicroClick() {
        }

        /** A turntable's opening notice; hosts with the turntable override it. */
        fun onTurntableClick() {
        }
    }

    private val disposables = CompositeDisposable()
    private var messageDisposable: Disposable? = null
    private val recyclerView = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.itemAnimator = null
    }

    lateinit var messageAdapter: MessageSpannableAdapter
        private set

    /**
     * While paused new messages are not added to the list; refresh reloads them all.
     */
    private var paused = false

    /** The current user's uid. */
    val uid: Long
        get() = ServiceLocator.getCore(LoginApi::class.java).getUid2()

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Creates the adapter and starts taking new messages. Later calls do nothing.
     */
    fun initMessageAdapter() {
        if (this::messageAdapter.isInitialized) return
        messageAdapter = MessageSpannableAdapter(disposables)
        recyclerView.adapter = messageAdapter
        messageDisposable = ImManager.getInstance().messageFlowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onMessagesReceived(it) }, { it.printStackTrace() })
        disposables.add(messageDisposable!!)
    }

    /**
     * The messages of a batch that this list keeps. All by default.
     */
    open fun filterMessages(chatRoomMessages: List<ChatRoomMessage>): List<ChatRoomMessage> = chatRoomMessages

    /**
     * Whether one kept message is shown. All by default.
     */
    open fun shouldShowMessage(chatRoomMessage: ChatRoomMessage): Boolean = true

    /**
     * Called when a reload finds nothing to show. By default the list is emptied.
     */
    open fun onMessagesEmpty() {
        messageAdapter.setNewData(null)
    }

    private fun select(chatRoomMessages: List<ChatRoomMessage>): List<ChatRoomMessage> =
        filterMessages(chatRoomMessages).filter { shouldShowMessage(it) }

    private fun onMessagesReceived(chatRoomMessages: List<ChatRoomMessage>) {
        if (paused) return
        val shown = select(chatRoomMessages)
        if (shown.isEmpty()) return
        // Follows new messages only when the list was already at its end.
        val atEnd = !recyclerView.canScrollVertically(1)
        messageAdapter.addData(shown)
        if (atEnd) scrollToEnd()
    }

    private fun scrollToEnd() {
        val count = messageAdapter.itemCount
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }

    /**
     * Reloads the room's messages and takes new ones again after pause.
     */
    fun refresh() {
        initMessageAdapter()
        paused = false
        val messages = ImManager.getInstance().messages
        val all = synchronized(messages) { ArrayList(messages) }
        val shown = select(all)
        if (shown.isEmpty()) {
            onMessagesEmpty()
            return
        }
        messageAdapter.setNewData(ArrayList(shown))
        scrollToEnd()
    }

    /**
     * Stops adding new messages until the next refresh.
     */
    fun pause() {
        paused = true
    }

    /**
     * Stops taking messages and disposes every binding of the list.
     */
    fun release() {
        paused = true
        messageDisposable = null
        disposables.clear()
    }
}
