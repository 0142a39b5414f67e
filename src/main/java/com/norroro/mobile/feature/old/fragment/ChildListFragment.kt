/*
 * Shows one second-level chat list chosen by Type. createFragment picks the fragment class for
 * each Type and, except for Friend, stores the Type in the arguments. loadData, onRefresh and
 * onRequestData all ask the presenter to load the list for that Type. The presenter answers
 * through showItemList, which passes the items to the base list's handleListResult. Tapping a row
 * opens a one-to-one chat with that row's uid.
 */
package com.norroro.mobile.feature.old.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.ChatListItemUIModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.contract.ChildListPresenter
import com.norroro.mobile.contract.ItemListView
import com.norroro.mobile.feature.old.adapter.ChildListAdapter
import com.norroro.mobile.utils.ChildListItemDecoration
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

/**
 * 各个二级消息列表
 */
@CreatePresenter(ChildListPresenter::class)
open class ChildListFragment : BaseMvpListFragment<ChildListAdapter, ItemListView, ChildListPresenter>(), ItemListView {
    companion object {

        @JvmStatic
        fun createFragment(type: Type):Fragment {
            // The when covers every Type value, so adding a value to the enum will not compile
            // until it gets a branch here. The Friend branch returns a FriendListFragment without
            // setting type.
            val fragment:Fragment = when (type) {
                Type.Friend -> FriendListFragment()
                Type.System -> SystemMessageListFragment().apply {
                    this.type = type
                }
                Type.Like, Type.Stranger -> ChildListFragment().apply {
                    this.type = type
                }
            }
            return fragment
        }
    }

    /**
     * Each value carries its own array of channel strings; Friend's array is empty.
     */
    enum class Type(val channels: Array<String>) {
        Friend(arrayOf()),
        System(arrayOf("17")),
        Like(
            arrayOf(
                "19",
                "23",
                "22"
            )
        ),
        Stranger(
            arrayOf(
                "16",
                "18",
                "20"
            )
        )
    }

    /**
     * Only createFragment sets this. It is kept in the arguments, so a fragment the system
     * recreates still has it.
     */
    var type: Type
        get() = requireArguments().getSerializable("type") as Type
        set(value) {
            // The setter replaces the whole arguments Bundle, so any argument set earlier is lost;
            // set type first.
            arguments = Bundle().apply { putSerializable("type", value) }
        }

    override fun loadData() {
        // The !! assumes the presenter exists before the base class asks for data; if it is null,
        // this throws.
        mvpPresenter!!.loadChildList(type)
    }

    override fun onRefresh() {
        mvpPresenter!!.loadChildList(type)
    }

    override fun onBeforeBindEvents() {
        super.onBeforeBindEvents()
        // Registers this fragment for both row and child-view clicks, so taps reach onItemClick
        // and onItemChildClick below.
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
    }

    override fun initExtraViews() {
        super.initExtraViews()
        recyclerView.addItemDecoration(ChildListItemDecoration())
        recyclerView.setItemViewCacheSize(30)
        view?.setBackgroundColor(Color.YELLOW)
    }

    override fun showItemList(itemUIModels: List<ChatListItemUIModel>) {
        handleListResult(itemUIModels)
    }

    override fun showEmpty() {
    }

    override fun onRequestData() {
        mvpPresenter!!.loadChildList(type = type)
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
    }

    /**
     * The safe cast makes a tap do nothing when the adapter is null or the item at that position
     * is not a ChatListItemUIModel.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ((adapter?.getItem(position) as? ChatListItemUIModel))?.let {
            P2PMessageActivity.start(requireContext(), it.uid, null, null)
        }
    }

    override fun createAdapter(): ChildListAdapter {
        return ChildListAdapter()
    }

}
