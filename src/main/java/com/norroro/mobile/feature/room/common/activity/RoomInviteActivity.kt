/*
 * Lists online room members page by page and, when one is tapped, invites that member to the
 * microphone slot given at launch, then closes. start puts the slot into the "position" extra and
 * launches for a result. handleIntent copies that extra into position, which onMemberClick later
 * passes to the invite. Pages are requested from the presenter's loadMembers with an offset worked
 * out from the adapter's current row count. They come back through showRankList, which switches
 * load-more on or off by page size.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.room.callback.RoomRankView
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.presenter.RoomMemberListPresenter
import com.norroro.mobile.feature.room.common.adapter.RoomInviteAdapter
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.im.ChatRoomMember
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.erban.libcommon.utils.AccountUtils

@CreatePresenter(
        RoomMemberListPresenter::class
)
class RoomInviteActivity : BaseMvpListActivity<RoomInviteAdapter, RoomRankView, RoomMemberListPresenter>(),
        RoomRankView,
        RoomInviteAdapter.OnMemberClickListener,
        RoomInviteAdapter.OnCountChangedListener {

    /**
     * Microphone slot used for the invite; stays Integer.MIN_VALUE when the launching intent has
     * no "position" extra.
     */
    private var position = 0

    override fun onAfterLoadData() {
        // Offset is 0 for an empty list, otherwise the row count plus one; e.g. 20 loaded rows
        // request from 21.
        mvpPresenter.loadMembers(if (adapter.data.size != 0) adapter.data.size + 1 else 0)
    }

    override fun loadData() {
        // A pull-to-refresh restarts from offset 0; any other load continues after the rows
        // already shown.
        if (refreshLayout.isRefreshing) {
            mvpPresenter.loadMembers(0)
        } else {
            mvpPresenter.loadMembers(adapter.data.size + 1)
        }
    }

    override fun getDefaultTitle() = getString(R.string.title_online)

    override fun createAdapter(): RoomInviteAdapter {
        // Set before the adapter exists; showRankList compares each returned page against this
        // size.
        pageSize = 20
        return RoomInviteAdapter(this)
    }

    override fun onCountChanged(number: Int) {
        // Only a count of zero changes the screen; other counts leave the current list as it is.
        if (number == 0) {
            showNoData()
        }
    }


    override fun showRankList(memberList: List<ChatRoomMember>) {
        // A page shorter than pageSize (e.g. 12 of 20) is taken as the last one and disables
        // load-more; a full page of 20 keeps it enabled.
        if (memberList.size < pageSize) {
            val adapter = this.adapter as? RoomInviteAdapter
            adapter?.setEnableLoadMore(false)
        } else {
            val adapter = this.adapter as? RoomInviteAdapter
            adapter?.setEnableLoadMore(true)
        }
        showListWithTip(memberList, getString(R.string.s_no_data_yet))
    }

    override fun initListeners() {
        adapter.setCountListener(this)
    }

    override fun onMemberClick(chatRoomMember: ChatRoomMember?) {
        // A null member is ignored and the page stays open.
        chatRoomMember ?: return
        ImManager.getInstance().inviteToMic(AccountUtils.parseAccount(chatRoomMember.account), position)
        finish()
    }


    override fun onDestroy() {
        // Releases the adapter's subscriptions before the base class tears down.
        adapter?.disposeSubscription()
        super.onDestroy()
    }

    @Override
    override fun handleIntent(intent: Intent) {
        position = intent.getIntExtra("position", Integer.MIN_VALUE)
    }

    companion object {

        @JvmStatic
        fun start(fragmentActivity: FragmentActivity, micPosition: Int) {
            // Request code 200 lets the caller match this launch in its result callback.
            fragmentActivity.startActivityForResult(Intent(fragmentActivity, RoomInviteActivity::class.java).apply {
                putExtra("position", micPosition)
            }, 200)
        }
    }

}
