/*
 * Loads the recent-contact list from the NetEase IM MsgService and hands it to an ItemListView,
 * either split by message content or whole. queryByType divides contacts on whether their last
 * message text contains "liked you", ignoring case, and loadChildList runs it inside an Observable
 * added to compositeDisposable. loadPage either emits a generated fake list through Rx or shows
 * every recent contact unfiltered. In each real query the view is updated from the SDK callback,
 * and failures and exceptions become the view's empty state.
 */
package com.norroro.mobile.contract

import app.adapter.ChatListItemUIModel
import com.norroro.mobile.feature.old.fragment.ChildListFragment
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

class ChildListPresenter : RoomEntryPresenter<ItemListView>() {


    // Like: recent contacts whose last message contains "liked you"; Stranger: all others
    private fun queryByType(type: ChildListFragment.Type, netEaseMsgService: MsgService, self: ChildListPresenter, it: ObservableEmitter<List<ChatListItemUIModel>>) {
        // Only Stranger and Like start a query; any other type leaves the view unchanged and the
        // emitter idle.
        when (type) {
            ChildListFragment.Type.Stranger -> {
                netEaseMsgService.queryRecentContacts()
                        .setCallback(object : RequestCallback<List<RecentContact>> {
                            override fun onSuccess(param: List<RecentContact>?) {
                                // A null result list calls neither showItemList nor showEmpty, so
                                // the view keeps what it had.
                                param?.let {
                                    val list = ArrayList<RecentContact>()
                                    for (item in it) {
                                        // This is a case-insensitive substring test, so a last
                                        // message of "Someone LIKED YOU" counts as a like and is
                                        // left out of the Stranger list.
                                        val b: Boolean = item.content.contains("liked you", true)
                                        if (!b) {
                                            list.add(item)

                                        }
                                    }
                                    // Results go straight to the view from the callback, not
                                    // through the emitter passed in, so loadChildList's onNext
                                    // handler is not the path that delivers them.
                                    self.mvpView?.showItemList(ChatListItemUIModel.fromRecentContacts(list))
                                }
                            }

                            // The error code is dropped; failure and exception both end in the
                            // same empty state.
                            override fun onFailed(code: Int) {
                                self.mvpView?.showEmpty()
                            }

                            override fun onException(exception: Throwable?) {
                                self.mvpView?.showEmpty()
                            }

                        })
            }
            ChildListFragment.Type.Like -> {

                // This runs the same query and test as Stranger with the condition inverted, so
                // every contact lands in exactly one of the two lists.
                netEaseMsgService.queryRecentContacts()
                        .setCallback(object : RequestCallback<List<RecentContact>> {
                            override fun onSuccess(param: List<RecentContact>?) {
                                param?.let {
                                    val list = ArrayList<RecentContact>()
                                    for (item in it) {
                                        val b: Boolean = item.content.contains("liked you", true)
                                        if (b) {
                                            list.add(item)

                                        }
                                    }
                                    self.mvpView?.showItemList(ChatListItemUIModel.fromRecentContacts(list))
                                }
                            }

                            override fun onFailed(code: Int) {
                                self.mvpView?.showEmpty()
                            }

                            override fun onException(exception: Throwable?) {
                                self.mvpView?.showEmpty()
                            }

                        })
            }
            else -> {

            }
        }

    }

    /**
     * Blocks the subscribing thread for one second, then emits 50 fake items; onComplete is never
     * called.
     */
    private fun generateMockList(it: ObservableEmitter<List<ChatListItemUIModel>>) {
        Thread.sleep(1000)
        val data = ChatListItemUIModel.createFakeList(50)
        it.onNext(data)
    }

    fun loadChildList( type: ChildListFragment.Type) {

        val netEaseMsgService = NIMClient.getService(MsgService::class.java)
        val netEaseSystemMessageService = NIMClient.getService(SystemMessageService::class.java)
        val netEaseUserInfoService = NIMClient.getService(UserService::class.java)
        // The create block runs queryByType on subscribe, with this referring to the presenter,
        // and the subscription is tied to compositeDisposable.
        Observable.create<List<ChatListItemUIModel>> {
            queryByType(type, netEaseMsgService,this,it)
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
    }




    fun loadPage(pageNum: Int = 1, useFake: Boolean = false) {


        // With useFake the list comes from generateMockList through Rx, and onError shows the
        // empty state.
        if (useFake) {
            Observable.create<List<ChatListItemUIModel>> {
                generateMockList(it)
            }
                    .observeOnMainThread(
                            onNext = {
                                mvpView?.showItemList(it)
                            },
                            onError = {
                                mvpView?.showEmpty()
                            }
                    )
                    .addTo(compositeDisposable)
        } else {



            val netEaseMsgService = NIMClient.getService(MsgService::class.java)
            val netEaseSystemMessageService = NIMClient.getService(SystemMessageService::class.java)
            val netEaseUserInfoService = NIMClient.getService(UserService::class.java)
            netEaseMsgService.queryRecentContacts()
                    .setCallback(object : RequestCallback<List<RecentContact>> {
                        override fun onSuccess(param: List<RecentContact>?) {
                            // No filtering happens here: the raw, possibly null, contact list goes
                            // to fromRecentContacts.
                            mvpView?.showItemList(ChatListItemUIModel.fromRecentContacts(param))
                        }

                        override fun onFailed(code: Int) {
                            mvpView?.showEmpty()
                        }

                        override fun onException(exception: Throwable?) {
                            mvpView?.showEmpty()
                        }

                    })
        }
    }
}
