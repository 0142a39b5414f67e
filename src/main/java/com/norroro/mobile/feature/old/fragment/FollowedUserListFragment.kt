/*
 * Shows a paged list of FollowedUser rows in which a row can open that user's voice chat room,
 * open their profile, or be unfollowed after a confirmation. Loading starts in loadData, onRefresh
 * and onRequestData, which all call HomePresenter.loadFollowed with the base class's currentPage.
 * The presenter replies through showFollowedUsers and showFollowedUser. A local edit flag is
 * broadcast through ServiceLocator to AttentionEditClient listeners and applied to the adapter in
 * onChangeAttention. The binding is set in createContentView and must not be read before it.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.contract.presenter.HomePresenter
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.feature.old.adapter.FollowedUserListAdapter
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.widget.RecyclerViewNoBugLinearLayoutManager
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentHomeFollowedUserListBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.bean.FollowedUser

import app.view.contract.FollowView
import coreclient.AttentionItemClient
import coreclient.AttentionEditClient
import core.CoreEvent
import core.ServiceLocator

@CreatePresenter(HomePresenter::class)
class FollowedUserListFragment :
    BaseMvpListFragment<FollowedUserListAdapter?, FollowView?, HomePresenter?>(),
    FollowView {
    private var _binding: FragmentHomeFollowedUserListBinding? = null
    /**
     * Starts false and is flipped only by toggleEditMode when the title bar's right button is
     * pressed.
     */
    private var isEditMode = false

    protected override fun createAdapter(): FollowedUserListAdapter {
        return FollowedUserListAdapter(false)
    }

    /**
     * Valid only after createContentView has set _binding; reading it earlier throws.
     */
    private val binding: FragmentHomeFollowedUserListBinding
        get() = _binding!!

    /**
     * Returns 0 because createContentView inflates the view through the binding instead.
     */
    override fun getLayoutId(): Int = 0

    protected override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Stores _binding before returning the root, so the binding getter is valid from
        // onViewCreated on.
        _binding = FragmentHomeFollowedUserListBinding.inflate(inflater, container, false)
        return _binding!!.getRoot()
    }

    override fun showFollowedUser(
        attentionInfo: FollowedUser,
        position: Int
    ) {
        // Drops the row at position, then broadcasts the uid and position to AttentionItemClient
        // listeners by the name notifyAttentionItem.
        this.adapter!!.removeUser(attentionInfo, position)
        ServiceLocator.notifyClients(
            AttentionItemClient::class.java,
            "notifyAttentionItem",
            attentionInfo.uid,
            position,
        )
    }

    override fun loadData() {
        this.mvpPresenter!!.loadFollowed(this.currentPage)
    }

    /**
     * Same request as loadData and onRequestData, with a loading indicator shown first; the page
     * sent is the base class's current currentPage.
     */
    override fun onRefresh() {
        showLoading()
        this.mvpPresenter!!.loadFollowed(this.currentPage)
    }

    /**
     * Passes each page, null entries included, to the base class's handleListResult.
     */
    override fun showFollowedUsers(followedUsers: MutableList<FollowedUser?>) {
        handleListResult(followedUsers)
    }

    protected override fun onBeforeBindEvents() {
        this.adapter!!.setOnItemClickListener(this)
        this.adapter!!.setOnItemChildClickListener(this)
    }

    protected override fun createLayoutManager(): RecyclerView.LayoutManager {
        return RecyclerViewNoBugLinearLayoutManager(requireContext())
    }

    override fun onRequestData() {
        this.mvpPresenter!!.loadFollowed(this.currentPage)
    }

    /**
     * Marked as the handler for AttentionEditClient events, which is the same client and method
     * name that toggleEditMode notifies.
     */
    @CoreEvent(coreClientClass = AttentionEditClient::class)
    fun onChangeAttention(isEditStatus: Boolean) {
        // Enabling edit mode does nothing without an adapter or with empty data, so true on an
        // empty list leaves the rows unchanged. Disabling always calls setEditMode(false) and
        // requires a non-null adapter.
        if (isEditStatus) {
            if (this.adapter == null) {
                return
            }
            if (CollectionUtils.isEmpty(this.adapter!!.getData())) {
                return
            }
        }
        this.adapter!!.setEditMode(isEditStatus)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // Returns early on an empty adapter, before position is used to index getData().
        if (isAdapterEmpty()) {
            return
        }
        val item = this.adapter!!.getData().get(position)
        // fd_view opens the voice chat room with uid and inRoom.type, dt_cancel confirms and then
        // unfollows, and any other child view opens the profile. uid and inRoom are unwrapped with
        // !!, so the row must carry both.
        if (view.getId() == R.id.fd_view || view.getId() == R.id.dt_cancel) {
            if (view.getId() == R.id.fd_view) {
                VoiceChatRoomLauncher.startRoom(requireContext(), item!!.uid!!.toLong(), item.inRoom!!.type)
            } else {
                // nick is passed as is, without the empty-string fallback used in the fans list.
                getDialogManager().showConfirmDialog(
                    this.getString(R.string.s_are_you_sure_you_want_to_unfollow_, item!!.nick),
                    true,
                ) { this.unfollowUser(item, position) }
            }
        } else {
            UserInfoActivity.start(requireContext(), item!!.uid!!.toLong())
        }
    }

    private fun unfollowUser(
        user: FollowedUser?,
        position: Int
    ) {
        // Shows progress, then asks the presenter to set the follow state for this user and row
        // position to false.
        getDialogManager().showProgress()
        this.mvpPresenter!!.setFollowState(user, position, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The left button closes the page; the right button is made visible here, so edit mode can
        // be toggled on this list.
        this.binding.c.setOnLeftImgBtnClickListener { this.closePage() }
        this.binding.c.setRightTitleBtnVisibility(View.VISIBLE)
        this.binding.c.setOnRightBtnClickListener { clickView: View ->
            this.toggleEditMode(
                clickView
            )
        }
    }

    private fun closePage() {
        this.finish()
    }

    private fun toggleEditMode(view: View) {
        isEditMode = !isEditMode
        // The label shows complete while editing and edit otherwise, naming the action the next
        // press will take.
        this.binding.c.setRightBtnTitle(this.getString(if (isEditMode) R.string.s_complete else R.string.s_edit))
        ServiceLocator.notifyClients(
            AttentionEditClient::class.java,
            "onChangeAttention",
            isEditMode,
        )
    }

    companion object {
        private const val TAG = "HomeFollowedUserList"
        val tag: String
            get() = TAG

        /**
         * Returns the base list type and sets an empty argument Bundle, since the presenter
         * supplies all data.
         */
        fun newInstance(): BaseMvpListFragment<*, *, *> {
            val bundle = Bundle()
            val fragment = FollowedUserListFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
