/*
 * Shows the stored P2P messages of the robot account from the IM SDK in a list and keeps adding
 * new robot messages while the screen is alive. onCreate inflates the binding, attaches the
 * adapter, registers messageObserver and queries stored messages. Both the query callback and the
 * observer write into the shared messages list and hand it to the adapter. onResume and onPause
 * set and clear the robot session as the chatting account, and onDestroy removes the observer
 * added in onCreate.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.feature.old.adapter.SystemNoticeAdapter
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelnemex.erban.databinding.ActivitySystemNoticeBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import app.view.contract.FriendView

@CreatePresenter(UserMsgPresenter::class)
class SystemNoticeActivity : BaseMvpActivity<FriendView, UserMsgPresenter>(), FriendView {

    /**
     * Null until onCreate inflates it, so requireBinding must not run before that point.
     */
    private var binding: ActivitySystemNoticeBinding? = null
    private var adapter: SystemNoticeAdapter? = null
    private val messages = mutableListOf<IMMessage>()

    /**
     * Gets batches of incoming messages from every session; appendRobotMessages drops those from
     * other sessions.
     */
    private val messageObserver = object : Observer<List<IMMessage>> {
        override fun onEvent(messages: List<IMMessage>) {
            appendRobotMessages(messages)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemNoticeBinding.inflate(layoutInflater).also { setContentView(it.root) }
        adapter = SystemNoticeAdapter()
        requireBinding().a.adapter = adapter
        // Paired with the false call in onDestroy; without that call the SDK would keep calling
        // into a destroyed activity.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, true)
        // Asks for up to 50 messages of the robot P2P session.
        NIMClient.getService(MsgService::class.java)
            .queryMessageList(NimUIKit.getRobotUid(), SessionTypeEnum.P2P, 0, 50)
            .setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(param: List<IMMessage>?) {
                    param?.let {
                        // A null or empty result leaves the list and adapter untouched, so the
                        // scroll below never gets index -1.
                        if (it.isNotEmpty()) {
                            messages.addAll(it)
                            // 翻转消息集合
                            messages.reverse()
                            adapter?.setNewData(messages)
                            // Jumps to the final item, for example index 49 for a full page of 50.
                            requireBinding().a.scrollToPosition(messages.size - 1)
                        }
                    }
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                    // Only an exception shows a toast, using its message.
                    toast(exception?.message)
                }
            })
        requireBinding().b.setOnLeftImgBtnClickListener { finishActivity() }
    }

    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, false)
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume by clearing the chatting account when the screen leaves the foreground.
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    override fun onResume() {
        super.onResume()
        // Marks the robot P2P session as the one being viewed while this screen is resumed.
        NIMClient.getService(MsgService::class.java).setChattingAccount(NimUIKit.getRobotUid(), SessionTypeEnum.P2P)
    }

    // Keeps only incoming messages of the robot session
    private fun appendRobotMessages(messages: List<IMMessage>) {
        messages.toList().forEach {
            if (it.sessionId == NimUIKit.getRobotUid()) {
                // Added at the end, after any messages loaded in onCreate.
                this.messages.add(it)
            }
        }
        // Hands over the whole accumulated list, not only the new batch.
        adapter?.setNewData(this.messages)
        requireBinding().a.scrollToPosition(this.messages.size - 1)
    }

    private fun finishActivity() {
        finish()
    }

    private fun requireBinding(): ActivitySystemNoticeBinding {
        // Throws NullPointerException if binding has not been set yet.
        return binding!!
    }

    companion object Launcher {
        /**
         * A null context makes this do nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SystemNoticeActivity::class.java))
        }
    }
}
