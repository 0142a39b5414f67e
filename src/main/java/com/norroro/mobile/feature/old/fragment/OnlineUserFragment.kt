/*
 * Shows a room's online members as a paged list whose header holds the room owner's card and a
 * separate admin list. Results with type 1 fill the main list, and every other type feeds the
 * header, where the owner is lifted out and the rest go to the admin adapter. `loadData` and
 * refreshes issue both `loadMembers(0)` and `loadMembers(0, 2)`, and later pages use offsets taken
 * from the current adapter sizes. `isRefreshing` decides whether header results replace or append.
 * Item clicks open a user info dialog, and child clicks go to `onlineItemClick`.
 */
package com.norroro.mobile.feature.old.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.room.callback.UserActionListener
import app.room.callback.RoomConsumeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.contract.presenter.HomeUserListPresenter
import com.norroro.mobile.feature.old.OnlineUserCallback
import com.norroro.mobile.feature.room.common.adapter.OnlineUserAdapter
import com.norroro.mobile.feature.room.common.dialog.RoomUserInfoDialog
import com.norroro.mobile.feature.room.voicechat.other.OnlineItemClick
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.LevelUtils
import com.norroro.mobile.utils.weak
import com.norroro.mobile.view.MemberStatusHelper
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.HeaderRoomOnlineUserLayoutBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.bean.OnlineChatMember
import com.pelnemex.xchat_core.components.AvRoomDataManager
import app.config.LevelResolver
import app.image.AvatarLoader
import app.image.loadImageInternal

/**
 * The presenter is chosen by this annotation, and the fragment is both the presenter's view and
 * the listener for both adapters.
 */
@CreatePresenter(value = HomeUserListPresenter::class)
class OnlineUserFragment : BaseMvpListFragment<OnlineUserAdapter, RoomConsumeView, HomeUserListPresenter>(),
	RoomConsumeView, OnlineUserAdapter.OnlineUserListener {

	/**
	 * Read lazily from the arguments that `newInstance` sets, so a fragment created another way
	 * throws on first access.
	 */
	val preloadModel: OnlineUserPreloadModel by lazy {
		requireArguments().getParcelable<OnlineUserPreloadModel>("keyOfPreloadModel")!!
	}
	var onlineItemClick: OnlineItemClick? by weak()
	var onlineUserCallback: OnlineUserCallback? by weak()

	lateinit var binding: HeaderRoomOnlineUserLayoutBinding
	lateinit var adminAdapter: OnlineUserAdapter

	/**
	 * Starts true so the first header result replaces data. Refreshes set it to true, while the
	 * header's load-more button and non-refresh requests set it to false.
	 */
	private var isRefreshing = true

	/**
	 * Listeners are detached and the adapter reference dropped before the base class tears down.
	 */
	override fun onDestroy() {
		adapter?.run {
			setOnItemClickListener(null)
			setOnItemChildClickListener(null)
			clearListener()
			adapter = null
		}
		super.onDestroy()
	}

	override fun onMicStateChanged(account: String?, isUpMic: Boolean, dataList: List<OnlineChatMember>?) {
		//no impl
	}

	override fun onManagerRemoved(
		account: String?,
		isRemoveManager: Boolean,
		dataList: List<OnlineChatMember>?
	) {
		//no impl
	}

	override fun onMembersUpdated(dataList: List<OnlineChatMember>?, chatRoomMessage: ChatRoomMessage?) {
		//no impl
	}

	override fun onMembersCleared() {
		//no impl
	}

	/**
	 * Example with pageSize 10: a type-1 result of 7 rows on page 2 ends load-more, while a short
	 * first page does not. On the header path a short result hides the load-more text.
	 */
	@Synchronized
	override fun showOnlineMembers(type: Int, chatRoomMemberList: MutableList<OnlineChatMember>) {
		if (type == 1) {
			handleListResult(chatRoomMemberList)
			if (currentPage != 1) {
				if (chatRoomMemberList.size < pageSize) { // 数量不够，认为没有数据
					adapter.loadMoreEnd()
				}
			}
		} else {
			if (chatRoomMemberList.size < pageSize) { // 数量不够，认为没有数据
				binding.loadMoreTv.visibility = View.GONE
			} else {
				binding.loadMoreTv.visibility = View.VISIBLE
			}
			// On refresh, the scan runs from the end and stops at the first room owner found. It
			// removes that member before the list reaches the admin adapter, so the owner appears
			// only in the header card.
			if (this::binding.isInitialized && isRefreshing) {
				for (index in chatRoomMemberList.indices.reversed()) {
					val online = chatRoomMemberList[index]
					val onlineChatMember = online.chatRoomMember!!
					if (AvRoomDataManager.getInstance().isRoomOwnerUid(onlineChatMember.uid)) {
						chatRoomMemberList.remove(online)
						bindMemberView(online)
						break
					}
				}
			}
			// A refresh replaces the admin rows and swaps in the empty view when nothing is left.
			// The load-more button appends instead.
			if (this::adminAdapter.isInitialized) {
				if (isRefreshing) {
					adminAdapter.setNewData(chatRoomMemberList)
					if (chatRoomMemberList.size == 0) {
						binding.rlRoomAdmin.visibility = View.GONE
						binding.emptyAdmin.root.visibility = View.VISIBLE
					} else {
						binding.emptyAdmin.root.visibility = View.GONE
						binding.rlRoomAdmin.visibility = View.VISIBLE
					}
				} else {
					adminAdapter.addData(chatRoomMemberList)
				}
			}
		}
	}

	override fun loadData() {
		// The page size is set before any request, because `showOnlineMembers` compares result
		// sizes against it.
		setPageSize(10)
		mvpPresenter!!.loadMembers(0)
		mvpPresenter!!.loadMembers(0, 2)
	}

	/**
	 * Load-more only pages the main list. With 10 rows shown it asks for `loadMembers(11)`, and
	 * with none it asks for 0.
	 */
	override fun requestData(isRefresh: Boolean) {
		isRefreshing = isRefresh
		if (isRefresh) {
			mvpPresenter!!.loadMembers(0)
			mvpPresenter!!.loadMembers(0, 2)
		} else {
			mvpPresenter!!.loadMembers(
				if (CollectionUtils.isEmpty(adapter!!.data)) {
					0
				} else {
					adapter!!.data.size + 1
				}
			)
		}
	}

	/**
	 * Builds the header and a second `OnlineUserAdapter` that shares this fragment's click
	 * handlers. The header's button pages the admin list with offset admin size + 1 and flag 2,
	 * appending results because `isRefreshing` is false.
	 */
	override fun onListReady() {
		binding = HeaderRoomOnlineUserLayoutBinding.inflate(LayoutInflater.from(context), null, true)
		adapter.setHeaderAndEmpty(true)
		adapter.addHeaderView(binding.root)
		binding.rlRoomAdmin.layoutManager = LinearLayoutManager(requireContext())
		adminAdapter = OnlineUserAdapter(preloadModel.roomMediaType, compositeDisposable)
		binding.rlRoomAdmin.adapter = adminAdapter
		adminAdapter.setOnItemClickListener(this)
		adminAdapter.setOnItemChildClickListener(this)
		binding.loadMoreTv.setOnClickListener {
			isRefreshing = false
			mvpPresenter!!.loadMembers(adminAdapter.data.size + 1, 2)
		}
	}

	/**
	 * Fills the owner card in the header. A member without `chatRoomMember` leaves the card as it
	 * was.
	 */
	private fun bindMemberView(onlineChatMember: OnlineChatMember) {
		val chatRoomMember = onlineChatMember.chatRoomMember
		if (chatRoomMember != null) {
			binding.memberMicLayout.setOnClickListener { showUserInfoDialog(chatRoomMember.account.toLong()) }
			binding.genderMic.gender = chatRoomMember.gender
			// 设置麦上用户属性（游戏属性）,默认没有状态
			binding.memberStatusView.updateStatus(MemberStatusHelper.getStatus(chatRoomMember, preloadModel.roomMediaType), AvRoomDataManager.getInstance().isGameRoom)

			// 昵称
			binding.memberName.setVipText(chatRoomMember.vipId, "${chatRoomMember.nick}", -1)

			//头像
			AvatarLoader.loadAvatar(requireContext(), chatRoomMember.avatar, binding.ivAvatar, true)

			//vip
			val vipView = binding.ivVipBadge
			// The VIP badge is shown only for a positive vipId. Charm and wealth icons are always
			// set.
			if (chatRoomMember.vipId > 0) {
				vipView.visibility = View.VISIBLE
				vipView.setImageResource(LevelUtils.getVipLevelDrawable(chatRoomMember.vipId))
			} else {
				vipView.visibility = View.GONE
			}

			//魅力
			val charmLevel = binding.ivCharmLevel
			charmLevel.setImageResource(
				LevelUtils.getResLevel(
					charmLevel.context,
					chatRoomMember.charmLevel
				)
			)

			val wealthLevel = binding.ivWealthLevel
			wealthLevel.setImageResource(
				LevelUtils.getResLevel(
					wealthLevel.context,
					chatRoomMember.experLevel,
					false
				)
			)

			//用户身份标签
			val userRole = binding.ivUserRole
			val roleList = chatRoomMember.user_roles
			// No roles hides the role icon and ends binding. Otherwise only the first role's icon
			// is loaded, at 20dp converted with the system display metrics.
			if (roleList == null || roleList.isEmpty()) {
				userRole.visibility = View.GONE
				return
			}
			userRole.visibility = View.VISIBLE
			userRole.loadImageInternal(
				userRole.context,
				LevelResolver.getRoleIcon(roleList[0]),
				100,
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
			)
		}
	}

	/**
	 * Passed to each user info dialog and notified when it is shown or dismissed.
	 */
	var onUserInfoDialogEventListener: UserActionListener? by weak()


	/**
	 * The show and dismiss hooks are attached only if the dialog object already exists at this
	 * point.
	 */
	private fun showUserInfoDialog(uid: Long) {
		val dialog = RoomUserInfoDialog.newInstance(uid)
		dialog.setOnHandleEventListener(onUserInfoDialogEventListener)
		dialog.dialog?.setOnDismissListener {
			onUserInfoDialogEventListener?.onMessageClick()
		}

		dialog.dialog?.setOnShowListener {
			onUserInfoDialogEventListener?.onRefresh()
		}

		dialog.show(childFragmentManager, RoomUserInfoDialog.logTag)
	}

	/**
	 * Always asks the base class to set up the status bar.
	 */
	override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
		return true
	}

	override fun createAdapter(): OnlineUserAdapter {
		return OnlineUserAdapter(preloadModel.roomMediaType, compositeDisposable)
	}

	override fun onBeforeBindEvents() {
		adapter!!.setListener(this)
		adapter!!.setOnItemClickListener(this)
		adapter!!.setOnItemChildClickListener(this)
	}

	/**
	 * Ignores its arguments and installs its own empty layout, with the no-viewers text and a
	 * height of 150dp.
	 */
	override fun showEmptyView(view: View?, drawable: Int, charSequence: CharSequence?, backgroundColor: Int) {
		adapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_online_empty, null))
		val emptyView = adapter.emptyView
		val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_room_admin_empty)!!
		tvEmpty.text = getString(R.string.s_1420_no_room_viewers_yet)
		val layoutParams = emptyView.layoutParams
		layoutParams.height = Dimens.dpToPx(150)
	}

	/**
	 * Serves both the main and admin lists, since both are `OnlineUserAdapter`. It returns
	 * silently when there is no room info, no data, an out-of-range position, or no member.
	 */
	override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
		if (AvRoomDataManager.getInstance().roomInfo == null) {
			return
		}

		val roomMicInfo = (baseQuickAdapter as OnlineUserAdapter).data
		if (CollectionUtils.isEmpty(roomMicInfo)) {
			return
		}

		if (roomMicInfo.size <= position) {
			return
		}

		val mMicAvatar = roomMicInfo[position]
		val chatRoomMember = mMicAvatar.chatRoomMember ?: return

		showUserInfoDialog(chatRoomMember.account.toLong())
	}

	/**
	 * `onDismiss` runs before any guard, so even ignored clicks such as taps on the status view
	 * dismiss the host.
	 */
	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
		onlineUserCallback?.onDismiss()

		if (view.id == R.id.online_user_in_room_status_view) {
			return
		}

		if (AvRoomDataManager.getInstance().roomInfo == null) {
			return
		}

		// The click may come from the header's admin list, so read the adapter that reported it
		val roomMicInfo = ((adapter as? OnlineUserAdapter) ?: this.adapter!!).data
		if (CollectionUtils.isEmpty(roomMicInfo)) {
			return
		}

		if (roomMicInfo.size <= position) {
			return
		}

		val mMicAvatar = roomMicInfo[position]
		val chatRoomMember = mMicAvatar.chatRoomMember

		// The account string is parsed as a Long and passed with the gender.
		if (onlineItemClick != null && chatRoomMember != null) {
			onlineItemClick!!.onTick(chatRoomMember.account.toLong(), chatRoomMember.gender)
		}
	}

	/**
	 * Stores the preload model under the key that `preloadModel` reads back.
	 */
	companion object {
		@JvmStatic
		fun newInstance(preloadModel: OnlineUserPreloadModel): OnlineUserFragment {
			val fragment = OnlineUserFragment()
			val bundle = Bundle()
			bundle.putParcelable("keyOfPreloadModel", preloadModel)
			fragment.arguments = bundle
			return fragment
		}
	}
}
