/*
 * Shows a recommendation list on top of BaseMvpListActivity with load-more turned off. Loading
 * goes through MinePresenter.getRecommendList(currentPage), and results come back through
 * onRecommendsLoaded into showList. Clicks branch on the adapter's item view type. Type 0 rows
 * open a user profile or enter a room, and a type 8 entry raises an apply dialog instead. Type 2
 * rows call initData2. A type 1 row's iv_show_room button enters a randomly picked type 0 room.
 */
package com.norroro.mobile.feature.old.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.old.adapter.RecommendListAdapter
import com.norroro.mobile.feature.old.dialog.ExclusiveApplyUpMicroDialog
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.SingleBtnClickListener
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.RecommendInfo

@CreatePresenter(MinePresenter::class)
class RecommendListActivity : BaseMvpListActivity<RecommendListAdapter, ProfileView, MinePresenter>(),
    ProfileView {
    override fun getDefaultTitle(): String = getString(R.string.recommend_list)

    override fun isLoadMoreEnabled(): Boolean = false

    override fun createAdapter(): RecommendListAdapter {
        return RecommendListAdapter(this)
    }

    override fun onRecommendsLoaded(list: List<RecommendInfo>) {
        showList(list)
    }

    override fun initListeners() {
        // The activity serves as both listeners, so taps land in onItemClick and onItemChildClick
        // below.
        adapter!!.setOnItemClickListener(this)
        adapter!!.setOnItemChildClickListener(this)
    }

    /**
     * Both load hooks issue the same request for currentPage.
     */
    override fun onAfterLoadData() {
        mvpPresenter!!.getRecommendList(currentPage)
    }

    override fun loadData() {
        mvpPresenter!!.getRecommendList(currentPage)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // hasListData is checked before data[position] is read.
        if (hasListData() && adapter.getItemViewType(position) == 0) {
            val info = this.adapter!!.data[position]
            if (view.id == R.id.layout_state) {
                // A type 8 entry shows ExclusiveApplyUpMicroDialog rather than entering the room,
                // and its button sends applyFriend with that entry's roomId.
                if (info.type == 8) {
                    ExclusiveApplyUpMicroDialog.newInstance().apply {
                        setOnSingleBtnClickListener(object : SingleBtnClickListener<Any> {
                            override fun onBtnClick() {
                                this@RecommendListActivity.mvpPresenter!!.applyFriend(info.roomId)
                            }
                        })
                    }.let(this::showDialog)
                } else {
                    // The activity finishes after entering the room, so Back does not return to
                    // this list.
                    VoiceChatRoomLauncher.startRoom(this, info.uid, info.type)
                    finish()
                }
            }
        } else if (hasListData() && adapter.getItemViewType(position) == 2) {
            initData2()
        } else if (adapter.getItemViewType(position) == 1 && view.id == R.id.iv_show_room) {
            // Picks a random type 0 entry. With none, randomOrNull gives null and nothing happens;
            // unlike the state button, this path leaves the activity open.
            this.adapter?.data?.filter { it.itemType == 0 }?.randomOrNull()?.let { recomInfo ->
                VoiceChatRoomLauncher.startRoom(this, recomInfo.uid, recomInfo.type)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (hasListData() && adapter.getItemViewType(position) == 0) {
            val data = this.adapter!!.data[position]
            UserInfoActivity.start(this, data.uid)
        } else if (adapter.getItemViewType(position) == 2) {
            initData2()
        }
    }

    companion object
}
