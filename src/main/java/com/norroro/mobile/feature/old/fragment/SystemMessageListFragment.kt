/*
 * Lists system notifications using the list handling inherited from ChildListFragment. loadData,
 * onRefresh and onRequestData all ask the presenter for a page, and the results come back through
 * showItemList into handleListResult. Tapping a row opens a one-to-one chat with that item's uid.
 */
package com.norroro.mobile.feature.old.fragment

import android.view.View
import app.adapter.ChatListItemUIModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.contract.ChildListPresenter
import com.norroro.mobile.feature.old.adapter.ChildListAdapter
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

@CreatePresenter(ChildListPresenter::class)
/**
 * 系统通知
 */
class SystemMessageListFragment : ChildListFragment() {
    override fun loadData() {
        mvpPresenter.loadPage()
    }

    override fun onRefresh() {
        mvpPresenter.loadPage()
    }

    override fun onBeforeBindEvents() {
        super.onBeforeBindEvents()
        // This fragment handles both row taps and child-view taps for the adapter.
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this
    }

    override fun showItemList(itemUIModels: List<ChatListItemUIModel>) {
        handleListResult(itemUIModels)
    }

    override fun onRequestData() {
        mvpPresenter.loadPage()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        // Items of any other type are ignored.
        if (item is ChatListItemUIModel) {
            P2PMessageActivity.start(requireContext(), item.uid, null, null)
        }
    }

    override fun createAdapter(): ChildListAdapter = ChildListAdapter()
}
