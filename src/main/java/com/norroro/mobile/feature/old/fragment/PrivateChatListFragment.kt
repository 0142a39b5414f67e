/*
 * Shows the user's recent chat contacts as a list and reacts to taps and long presses on them. The
 * fragment registers itself with a RecentContactsModel in initiate and unregisters in
 * onDestroyView. Contacts come back through onRecentContactsLoaded, are wrapped as UI models and
 * handed to the base list handling. The first refresh waits for onResume and happens once per
 * view, tracked by loaded, which also gates refreshes from login events. Taps open a chat, the
 * system notice screen for robot ids, or an outside listener; long presses offer pin and delete.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.bean.PrivateChatListItemUIModel
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.data.im.RecentContactsModel
import com.norroro.mobile.feature.old.RecentContactClickListener
import com.norroro.mobile.feature.old.RecentContactsListener
import com.norroro.mobile.feature.old.activity.SystemNoticeActivity
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.feature.old.adapter.PrivateChatListAdapter
import com.lmlite.mobile.R
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.AccountInfo
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import app.view.contract.FriendView
import app.dialog.PopupButton
import core.CoreEvent
import account.user.LoginListener

@CreatePresenter(UserMsgPresenter::class)
class PrivateChatListFragment :
    BaseMvpListFragment<PrivateChatListAdapter, FriendView, UserMsgPresenter>(),
    FriendView,
    BaseQuickAdapter.OnItemLongClickListener,
    RecentContactsListener {

    /**
     * Read from the arguments, passed to the adapter, reported as the selected index, and when it
     * is 1 a stranger-specific empty hint is used.
     */
    private var filterMode: Int = 0
    private var audioRoom: Boolean = false
    private val recentContactsModel by lazy(LazyThreadSafetyMode.NONE) { RecentContactsModel() }

    /**
     * Set true after the first refresh in onResume and reset in onDestroyView, so each new view
     * triggers exactly one initial refresh.
     */
    private var loaded: Boolean = false

    override fun getSelectedIndex(): Int = filterMode

    /**
     * When set, taps on contact rows go here instead of opening a chat; it is cleared in
     * onDestroyView.
     */
    var onItemClickListener: RecentContactClickListener? = null

    override fun initArguments(bundle: Bundle) {
        filterMode = bundle.getInt(FILTER_MODE, 0)
        // This key is a bare literal that must match the one written in newInstance.
        audioRoom = bundle.getBoolean("audio_room", false)
    }

    override fun isLoadMoreEnabled(): Boolean = false

    override fun onBeforeBindEvents() {
        adapter.setOnItemClickListener(this)
        adapter.setOnItemLongClickListener(this)
    }

    /**
     * Left empty because loading runs through the model's refresh, and results arrive in
     * onRecentContactsLoaded.
     */
    override fun loadData() {

    }

    override fun onRecentContactsLoaded(recentContacts: MutableList<RecentContact>?) {
        super.onRecentContactsLoaded(recentContacts)
        // A null contact list stays null and is passed to the handlers unchanged.
        val list = recentContacts?.map { contact -> PrivateChatListItemUIModel(contact) }
        if (filterMode == 1) {
            handleListResultWithHint(list, getString(R.string.s_15100_no_message_from_strangers_currently))
        } else {
            handleListResult(list)
        }
    }

    override fun initiate() {
        super.initiate()
        adapter.setDarkTheme(audioRoom)
        // Registration must be balanced by the unregistering call in onDestroyView, using this
        // same lazily created model.
        recentContactsModel.observeRecentContacts(true, this, audioRoom)
    }

    override fun onRequestData() {
        recentContactsModel.refresh()
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = false

    override fun onDestroyView() {
        recentContactsModel.observeRecentContacts(false, this)
        onItemClickListener = null
        super.onDestroyView()
        loaded = false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
        // The guard turns an out-of-range position into null, so with 3 items a position of 5 does
        // nothing.
        val data = this.adapter.data.takeIf { it.isNotEmpty() && position >= 0 && position < it.size }
        data?.get(position)?.recentContact?.let {
            UserInfoActivity.start(requireContext(), it.contactId.toLong())
        }
    }


    companion object Factory {

        private const val FILTER_MODE: String = "FILTER_MODE"

        @JvmOverloads
        @JvmStatic
        fun newInstance(filterMode: Int, isAudioRoom: Boolean = false): PrivateChatListFragment {
            val fragment = PrivateChatListFragment()
            fragment.arguments = bundleOf(
                FILTER_MODE to filterMode,
                "audio_room" to isAudioRoom
            )
            return fragment
        }

    }

    override fun createAdapter(): PrivateChatListAdapter {
        return PrivateChatListAdapter(filterMode).apply {
            setOnItemChildClickListener(this@PrivateChatListFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = this.adapter.data.takeIf { it.isNotEmpty() && position >= 0 && position < it.size }
        data?.get(position)?.let { model ->
            if (model.type == PrivateChatListAdapter.contactItemType()) {
                val recentContact = model.recentContact ?: return
                // An outside listener takes priority, and the early return skips the default
                // navigation.
                val listener = onItemClickListener
                if (listener != null) {
                    listener.onItemClick(recentContact)
                    return
                }
                if (NimUIKit.isRobotUid(recentContact.contactId)) {
                    SystemNoticeActivity.start(requireContext())
                } else {
                    recentContactsModel.openChat(requireContext(), recentContact)
                }
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // In audio rooms long presses show no menu.
        if (audioRoom) {
            return false
        }
        val data = this.adapter.data.takeIf { it.isNotEmpty() && position >= 0 && position < it.size }
        data?.get(position)?.recentContact?.let {
            showContactMenu(it, position)
        }
        return false
    }

    /**
     * Second confirmation step: the first button is a grey notice with a null action, and only the
     * red button deletes.
     */
    private fun showDeleteDialog(recent: RecentContact) {
        val buttons = mutableListOf<PopupButton>()
        buttons.add(
            PopupButton(
                getString(R.string.s_15100_all_chat_history_will_be_cleared_after_deletion),
                null
            ).apply {
                textColor = R.color.color_777777
            }
        )
        buttons.add(
            PopupButton(getString(R.string.s_15100_delete)) {
                recentContactsModel.deleteRecentContact(recent)
            }.apply {
                textColor = R.color.color_FF4242
            }
        )
        getDialogManager().showButtonDialog(buttons, getString(R.string.s_cancel))
    }

    private fun showContactMenu(recent: RecentContact, position: Int) {
        // Robot contacts get no pin or delete menu.
        if (NimUIKit.isRobotUid(recent.contactId)) {
            return
        }
        val buttons = mutableListOf<PopupButton>()
        val pinned = recentContactsModel.isPinned(recent)
        // The label follows the pin state read just above, so a pinned contact shows unpin.
        buttons.add(PopupButton(getString(if (pinned) R.string.s_15100_unpin else R.string.s_15100_pin)) {
            recentContactsModel.togglePin(recent)
        })
        buttons.add(PopupButton(getString(R.string.s_15100_delete)) {
            showDeleteDialog(recent)
        }.apply {
            textColor = R.color.color_FF4242
        })
        getDialogManager().showButtonDialog(buttons, getString(R.string.s_cancel))
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onLogin(accountInfo: AccountInfo?) {
        // Logins before the first load are ignored, since the first onResume refresh will fetch
        // the list anyway.
        if (!loaded) {
            return
        }
        recentContactsModel.refresh()
    }


    override fun onResume() {
        super.onResume()
        // hidden means fragment is not being shown. This is not dependent on host activity state changes.
        if (!loaded && !isHidden) {
            recentContactsModel.refresh()
            loaded = true
        }
    }
}
