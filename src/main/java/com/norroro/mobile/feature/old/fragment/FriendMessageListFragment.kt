/*
 * Lists friend message items, and tapping one opens a one-to-one chat with that user. Every load
 * path calls FriendMessageListPresenter.loadPage with no page number. The presenter returns rows
 * through showItemList, which hands them to the base class's handleListResult.
 */
package com.norroro.mobile.feature.old.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.contract.FriendMessageListPresenter
import com.norroro.mobile.contract.SimpleItemListView
import com.norroro.mobile.feature.old.adapter.ChildListAdapter
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

import app.adapter.ChatListItemUIModel

@CreatePresenter(FriendMessageListPresenter::class)
class FriendMessageListFragment : BaseMvpListFragment<ChildListAdapter, SimpleItemListView, FriendMessageListPresenter>(), SimpleItemListView {
    /**
     * Sends the same request as loadData and onRequestData; unlike the follow lists, it shows no
     * loading indicator of its own.
     */
    override fun onRefresh() {
        this.mvpPresenter!!.loadPage()
    }

    override fun loadData() {
        this.mvpPresenter!!.loadPage()
    }

    override fun showItemList(itemUIModels: List<ChatListItemUIModel>) {
        handleListResult(itemUIModels)
    }

    protected override fun createAdapter(): ChildListAdapter {
        return ChildListAdapter()
    }

    override fun onRequestData() {
        this.mvpPresenter!!.loadPage()
    }

    protected override fun onBeforeBindEvents() {
        super.onBeforeBindEvents()
        // adapter is used here without a null check, so createAdapter must already have run.
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Runs the base handler first, then opens P2PMessageActivity with the item's uid only for
        // a ChatListItemUIModel; a null adapter, a null item or any other type stops there.
        when (val item = adapter?.getItem(position)) {
            is ChatListItemUIModel -> {
                P2PMessageActivity.start(requireContext(), item.uid, null, null)
            }
            else -> {
                return
            }
        }
    }

    companion object
}
