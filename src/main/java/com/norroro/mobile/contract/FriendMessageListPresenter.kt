/*
 * Loads the recent-contact list for a SimpleItemListView, either as 50 generated items emitted
 * through Rx or from the NetEase IM MsgService. Every failure path, mock or live, shows an empty
 * list via showItemList instead of a separate empty state.
 */
package com.norroro.mobile.contract

import app.adapter.ChatListItemUIModel
import com.norroro.mobile.utils.observeOnMainThread
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.addTo

class FriendMessageListPresenter : RoomEntryPresenter<SimpleItemListView>() {

    /**
     * Sleeps one second on the subscribing thread before emitting 50 fake items, and never
     * completes the stream.
     */
    private fun generateMockList(it: ObservableEmitter<List<ChatListItemUIModel>>) {
        Thread.sleep(1000)
        val data = ChatListItemUIModel.createFakeList(50)
        it.onNext(data)
    }

    /**
     * useFake picks between the Rx mock path and the live SDK query; both end by calling
     * showItemList.
     */
    fun loadPage(pageNum: Int = 1, useFake: Boolean = false) {

        if (useFake) {
            // The subscription is added to compositeDisposable, so disposing it stops the mock
            // emission from reaching the view.
            Observable.create<List<ChatListItemUIModel>> {
                generateMockList(it)
            }
                    .observeOnMainThread(
                            onNext = {
                                mvpView?.showItemList(it)
                            },
                            onError = {
                                mvpView?.showItemList(listOf())
                            }
                    )
                    .addTo(compositeDisposable)
        } else {



            val netEaseMsgService = NIMClient.getService(MsgService::class.java)
            val netEaseSystemMessageService = NIMClient.getService(SystemMessageService::class.java)
            val netEaseUserInfoService = NIMClient.getService(UserService::class.java)
            netEaseMsgService.queryRecentContacts()
                    .setCallback(object : RequestCallback<List<RecentContact>> {
                        // Every recent contact is shown unfiltered; a null result is passed on to
                        // fromRecentContacts as is.
                        override fun onSuccess(param: List<RecentContact>?) {
                            mvpView?.showItemList(ChatListItemUIModel.fromRecentContacts(param))
                        }

                        // The failure code is discarded and the view simply gets an empty list.
                        override fun onFailed(code: Int) {
                            mvpView?.showItemList(listOf())
                        }

                        override fun onException(exception: Throwable?) {
                            mvpView?.showItemList(listOf())
                        }

                    })
        }
    }
}
