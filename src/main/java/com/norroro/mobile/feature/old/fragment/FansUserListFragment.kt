/*
 * Shows a paged list of FansUser rows in which a row can open that user's voice chat room, open
 * their profile, or be removed after a confirmation. Loading starts in loadData, onRefresh and
 * onRequestData, which all call HomePresenter.loadFans with the base class's currentPage. The
 * presenter answers through the FollowView callbacks showFans and showFanUser. Edit mode is a
 * local flag that is broadcast through ServiceLocator to AttentionEditClient listeners and applied
 * to the adapter in onChangeAttention. Views come from a binding set in createContentView, so
 * binding must not be read before that call.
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
import com.norroro.mobile.feature.old.adapter.FansUserListAdapter
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.widget.RecyclerViewNoBugLinearLayoutManager
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentHomeFansUserListBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.bean.FansUser

import app.view.contract.FollowView
import coreclient.AttentionItemClient
import coreclient.AttentionEditClient
import core.CoreEvent
import core.ServiceLocator

@CreatePresenter(HomePresenter::class)
class FansUserListFragment : BaseMvpListFragment<FansUserListAdapter, FollowView, HomePresenter>(),
    FollowView {
    /**
     * Hands one page of results to the base class's handleListResult; null entries in the list are
     * passed on unchanged.
     */
    override fun showFans(homeRoomInfos: MutableList<FansUser?>) {
        handleListResult(homeRoomInfos)
    }

    override fun showFanUser(
        attentionInfo: FansUser,
        position: Int
    ) {
        // Drops the row at position, then broadcasts the removed uid and the same position to
        // AttentionItemClient listeners under the method name notifyAttentionItem.
        this.adapter!!.removeUser(attentionInfo, position)
        ServiceLocator.notifyClients(
            AttentionItemClient::class.java,
            "notifyAttentionItem",
            attentionInfo.uid,
            position
        )
    }

    private var _binding: FragmentHomeFansUserListBinding? = null
    /**
     * Starts false and changes only in toggleEditMode, flipping on each press of the title bar's
     * right button.
     */
    private var isEditMode = false

    protected override fun createAdapter(): FansUserListAdapter {
        return FansUserListAdapter(false)
    }

    /**
     * Valid only after createContentView has set _binding; reading it earlier throws.
     */
    private val binding: FragmentHomeFansUserListBinding
        get() = _binding!!

    /**
     * Returns 0 because the view is inflated through the binding in createContentView, not from a
     * layout id.
     */
    override fun getLayoutId(): Int = 0

    protected override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // _binding is stored before the root is returned, so the binding getter works from
        // onViewCreated onward.
        _binding = FragmentHomeFansUserListBinding.inflate(inflater, container, false)
        return _binding!!.getRoot()
    }

    override fun loadData() {
        this.mvpPresenter!!.loadFans(this.currentPage)
    }

    /**
     * Sends the same request as loadData and onRequestData, plus a loading indicator, for whatever
     * currentPage the base class holds at that moment.
     */
    override fun onRefresh() {
        showLoading()
        this.mvpPresenter!!.loadFans(this.currentPage)
    }

    protected override fun onBeforeBindEvents() {
        this.adapter!!.setOnItemClickListener(this)
        this.adapter!!.setOnItemChildClickListener(this)
    }

    protected override fun createLayoutManager(): RecyclerView.LayoutManager {
        return RecyclerViewNoBugLinearLayoutManager(requireContext())
    }

    override fun onRequestData() {
        this.mvpPresenter!!.loadFans(this.currentPage)
    }

    /**
     * Marked as a handler for AttentionEditClient events, which is the client and method name that
     * toggleEditMode notifies.
     */
    @CoreEvent(coreClientClass = AttentionEditClient::class)
    fun onChangeAttention(isEditStatus: Boolean) {
        // Turning edit mode on is ignored when there is no adapter or its data is empty. For
        // example, true with zero fans leaves the rows as they are. Turning it off always reaches
        // setEditMode(false) and requires the adapter to exist.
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
        // Returns early on an empty adapter, before getData() is indexed with position.
        if (isAdapterEmpty()) {
            return
        }
        val item = this.adapter!!.getData().get(position)
        // fd_view opens the room using uid and inRoom.type, dt_cancel asks for confirmation before
        // unfollowUser, and any other child view opens the profile. uid and inRoom are unwrapped
        // with !!, so the row must have them set.
        if (view.getId() == R.id.fd_view || view.getId() == R.id.dt_cancel) {
            if (view.getId() == R.id.fd_view) {
                VoiceChatRoomLauncher.startRoom(requireContext(), item!!.uid!!.toLong(), item.inRoom!!.type)
            } else {
                // A null nick becomes an empty string, so the confirmation text can still be
                // built.
                getDialogManager().showConfirmDialog(
                    this.getString(R.string.s_are_you_sure_you_want_to_unfollow_, item!!.nick ?: ""),
                    true,
                ) { this.unfollowUser(item, position) }
            }
        } else {
            UserInfoActivity.start(requireContext(), item!!.uid!!.toLong())
        }
    }

    private fun unfollowUser(
        user: FansUser?,
        position: Int
    ) {
        // Shows progress, then passes both the user and their row position to the presenter's
        // cancelFanAttention.
        getDialogManager().showProgress()
        this.mvpPresenter!!.cancelFanAttention(user, position)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The left button closes the page; the right button is hidden on this list, though its
        // click listener is still wired to toggleEditMode.
        this.binding.c.setOnLeftImgBtnClickListener { this.closePage() }
        this.binding.c.setRightTitleBtnVisibility(View.GONE)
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
        // The label reads complete while editing and edit otherwise, so it always names the action
        // the next press performs.
        this.binding.c.setRightBtnTitle(this.getString(if (isEditMode) R.string.s_complete else R.string.s_edit))
        ServiceLocator.notifyClients(
            AttentionEditClient::class.java,
            "onChangeAttention",
            isEditMode,
        )
    }

    companion object {
        private const val TAG = "HomeFansUserList"
        val tag: String
            get() = TAG

        /**
         * Uses an empty argument Bundle; nothing is passed in because the presenter fetches the
         * list.
         */
        fun newInstance(): FansUserListFragment {
            val bundle = Bundle()
            val fragment = FansUserListFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
