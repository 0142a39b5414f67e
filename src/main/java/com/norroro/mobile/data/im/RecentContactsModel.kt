package com.norroro.mobile.data.im

import android.content.Context
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.norroro.mobile.feature.old.RecentContactsListener
import com.pelnemex.erban.libcommon.utils.MmkvUtil
import com.norroro.mobile.utils.ContactHelper

/**
 * The recent private chats of the logged-in user for a list screen: loads them from NIM, keeps the
 * listener told of every change, and opens, pins or deletes a chat. The listener's selected index
 * is its filter: 1 and 2 (the stranger lists) keep only strangers (not friends), 0 keeps every chat. Pinned
 * chats come first; the pinned ids are kept in MMKV.
 */
class RecentContactsModel {

    private var listener: RecentContactsListener? = null

    private val recentContactObserver = Observer<List<RecentContact>> { refresh() }

    /**
     * Registers (or with register false, unregisters) the listener for NIM's recent-chat changes.
     * The audio-room list shows the same chats as the others.
     */
    @Suppress("UNUSED_PARAMETER")
    fun observeRecentContacts(register: Boolean, listener: RecentContactsListener, audioRoom: Boolean = false) {
        this.listener = if (register) listener else null
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, register)
    }

    /** Loads the chats again and hands them, filtered and pinned first, to the listener. */
    fun refresh() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    val current = listener ?: return
                    val strangersOnly = current.selectedIndex != 0
                    val friendService = NIMClient.getService(FriendService::class.java)
                    val pinned = pinnedIds()
                    val list = param.orEmpty()
                        .filter { !strangersOnly || !friendService.isMyFriend(it.contactId) }
                        .sortedByDescending { pinned.contains(it.contactId) }
                    current.onRecentContactsLoaded(list.toMutableList())
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    /** Opens the chat (team or private) or the service account's screen, as ContactHelper routes it. */
    fun openChat(context: Context, recentContact: RecentContact) {
        ContactHelper.onItemClick(context, recentContact)
    }

    /** Removes the chat from the list (and from the pinned ones), then reloads. */
    fun deleteRecentContact(recentContact: RecentContact) {
        NIMClient.getService(MsgService::class.java).deleteRecentContact(recentContact)
        savePinnedIds(pinnedIds() - recentContact.contactId)
        refresh()
    }

    fun isPinned(recentContact: RecentContact): Boolean = pinnedIds().contains(recentContact.contactId)

    /** Pins an unpinned chat or unpins a pinned one, then reloads. */
    fun togglePin(recentContact: RecentContact) {
        val pinned = pinnedIds()
        savePinnedIds(if (pinned.contains(recentContact.contactId)) pinned - recentContact.contactId else pinned + recentContact.contactId)
        refresh()
    }

    private fun pinnedIds(): Set<String> {
        val saved = MmkvUtil.get(KEY_PINNED, "") as? String ?: ""
        return saved.split(',').filter { it.isNotEmpty() }.toSet()
    }

    private fun savePinnedIds(ids: Set<String>) {
        MmkvUtil.put(KEY_PINNED, ids.joinToString(","))
    }

    companion object {
        private const val KEY_PINNED = "recent_contact_pinned_ids"
    }
}
