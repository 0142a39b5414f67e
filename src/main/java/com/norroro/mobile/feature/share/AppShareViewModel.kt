/*
 * Builds the recent-contacts list for sharing: on creation it queries recent NIM chat contacts,
 * drops robot accounts and publishes the rest into recentFriendList. selectedIds is a plain
 * mutable set outside the Mavericks state, so changing it triggers no state update.
 */
package com.norroro.mobile.feature.share

import com.airbnb.mvrx.MavericksViewModel
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact

class AppShareViewModel(
    initialState: AppShareState,
) : MavericksViewModel<AppShareState>(initialState) {

    companion object

    private val msgService = NIMClient.getService(MsgService::class.java)

    val selectedIds: MutableSet<String> = mutableSetOf()

    init {
        loadRecentContacts()
    }

    fun loadRecentContacts() {
        // Asks for 11 and keeps at most 10, so one robot among the 11 still leaves a full ten.
        msgService.queryRecentContacts(11)
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>) {
                    // Up to ten recent contacts, robots excluded.
                    suspend {
                        param
                            .filter { !NimUIKit.isRobotUid(it.contactId) }
                            .take(10)
                            .map { RecentContactWrapper(recentContact = it) }
                    }.execute { copy(recentFriendList = it) }
                }

                // Failures and exceptions are ignored, so the state keeps its previous value.
                override fun onFailed(code: Int) {}
                override fun onException(exception: Throwable?) {}
            })
    }
}
