/*
 * Lists chat-room members and, while attached to a RecyclerView, keeps that list in step with the
 * IM room-event stream. Attaching subscribes to the stream. The subscription is held both in its
 * own field and in the shared CompositeDisposable, so a repeat attach replaces it instead of
 * adding a second handler, and detaching removes it. Each event either removes rows from mData by
 * account and redraws the list, or goes to the OnlineUserListener along with the current mData, so
 * those paths do nothing until a listener is set. Each row shows gender, in-room status, VIP nick,
 * avatar, VIP and level icons and the first role icon.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.LevelResolver
import app.image.AvatarLoader
import app.image.loadImage
import account.user.LoginApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.utils.LevelUtils
import com.norroro.mobile.view.MemberStatusHelper
import com.norroro.mobile.view.OnlineUserInRoomStatusView
import com.norroro.mobile.view.VipExclusiveTextView
import com.norroro.mobile.widget.UserGender2View
import core.ServiceLocator
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.bean.OnlineChatMember
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.RoomEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OnlineUserAdapter(
    roomMediaType: Int,
    private val compositeDisposable: CompositeDisposable
) : BaseQuickAdapter<OnlineChatMember, BaseViewHolder>(R.layout.list_item_online_user) {
    /**
     * Read once when the adapter is built, so a later change in the user's room role does not
     * update this value.
     */
    private val isManager =
        AvRoomDataManager.getInstance().isSelfRoomOwner || AvRoomDataManager.getInstance().isRoomManager()
    private var listener: OnlineUserListener? = null
    private val mediaType = roomMediaType
    private var roomEventDisposable: Disposable? = null

    interface OnlineUserListener {
        fun onMembersUpdated(dataList: List<OnlineChatMember>?, chatRoomMessage: ChatRoomMessage?)
        fun onMembersCleared()
        fun onMicStateChanged(account: String?, isUpMic: Boolean, dataList: List<OnlineChatMember>?)
        fun onManagerRemoved(
            account: String?,
            isRemoveManager: Boolean,
            dataList: List<OnlineChatMember>?
        )
    }

    /**
     * Removing the old disposable from the CompositeDisposable also disposes it, so after attach,
     * detach and attach again only one subscription calls handleRoomEvent.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun registerRoomEvent() {
        roomEventDisposable?.let { compositeDisposable.remove(it) }
        val disposable =
            ImManager.getInstance().chatRoomEventObservable.subscribe(this::handleRoomEvent)
        roomEventDisposable = disposable
        compositeDisposable.add(disposable)
    }

    /**
     * Event codes 8, 6, 35 and 2 share one branch, 11 and 12 go to the manager callback, 9 raises
     * the mic callback, 34 forwards the message, and any other code is ignored.
     */
    private fun handleRoomEvent(roomEvent: RoomEvent?) {
        if (null == roomEvent) return
        val type = roomEvent.event
        if (type == 8
            || type == 6
            || type == 35
            || type == 2
        ) {
            // For codes 8 and 2 with a listener set, if isSelfUid is false for the logged-in uid,
            // the listener is told to clear and mData is left unchanged.
            val l = listener
            if (null != l && (type == 8 || type == 2) && !AvRoomDataManager
                    .getInstance().isSelfUid(ServiceLocator.getCore(LoginApi::class.java).uid)
            ) {
                l.onMembersCleared()
                return
            }
            // A null or empty list stops here, so even code 6 then never reaches the listener.
            if (!mData.isNullOrEmpty()) {
                if (type == 6) {
                    updateMicState(roomEvent.account, false)
                } else {
                    // Removing through the iterator avoids a ConcurrentModificationException and
                    // drops every match, so rows [a, b, a] with account a become [b].
                    val iterator = mData.listIterator()
                    while (iterator.hasNext()) {
                        val member = iterator.next()
                        val mem = member?.chatRoomMember
                        if (null != mem && mem.account == roomEvent.account) {
                            iterator.remove()
                        }
                    }
                    // Removed positions are not tracked, so the whole list is redrawn.
                    notifyDataSetChanged()
                }
            }
        } else if (type == 11 || type == 12) {
            notifyRemoveManager(roomEvent)
        } else if (type == 9) {
            updateMicState(roomEvent.account, true)
        } else if (type == 34) {
            notifyMemberMessage(roomEvent)
        }
    }

    private fun updateMicState(account: String, isUpMic: Boolean) {
        val l = listener
        if (null != l) {
            // The listener gets the adapter's own mData list, not a separate list.
            l.onMicStateChanged(account, isUpMic, mData)
        }
    }

    private fun notifyRemoveManager(roomEvent: RoomEvent) {
        val l = listener
        if (null != l) {
            // isRemoveManager is true only for code 12, so code 11 passes false.
            l.onManagerRemoved(roomEvent.account, roomEvent.event == 12, mData)
        }
    }

    private fun notifyMemberMessage(roomEvent: RoomEvent) {
        val l = listener
        if (null != l) {
            l.onMembersUpdated(mData, roomEvent.chatRoomMessage);
        }
    }

    /**
     * Rows with a null member or a null chatRoomMember return before any view is bound.
     */
    override fun convert(baseViewHolder: BaseViewHolder, onlineChatMember: OnlineChatMember?) {
        onlineChatMember ?: return
        val member = onlineChatMember.chatRoomMember ?: return
        baseViewHolder.getView<UserGender2View>(R.id.user_gender).gender = member.gender
        baseViewHolder.getView<OnlineUserInRoomStatusView>(R.id.online_user_in_room_status_view)
            .updateStatus(
                MemberStatusHelper.getStatus(
                    member,
                    mediaType
                ),
                AvRoomDataManager.getInstance().isGameRoom
            )
        val vipExclusiveNick = baseViewHolder.getView<VipExclusiveTextView>(R.id.nick)
        vipExclusiveNick.setVipText(member.vipId, member.nick, -1)
        // Registers the status view as a child-click target, so taps on it reach the adapter's
        // child-click listener and not the row click.
        baseViewHolder.addOnClickListener(R.id.online_user_in_room_status_view)
        val img: ImageView = baseViewHolder.getView(R.id.avatar)
        AvatarLoader.loadAvatar(mContext, member.avatar, img, true)
        val ivLevel = baseViewHolder.getView<ImageView>(R.id.iv_level)
        val ivLv = baseViewHolder.getView<ImageView>(R.id.iv_lv)
        val ivMl = baseViewHolder.getView<ImageView>(R.id.iv_ml)
        val ivRule = baseViewHolder.getView<ImageView>(R.id.iv_rule)
        // charmLevel drives the iv_lv icon, and experLevel drives iv_ml through the overload
        // taking false.
        val level = member.charmLevel
        val level1 = member.experLevel
        // The VIP badge is hidden again when vipId is 0 or less, so a recycled row does not keep a
        // badge from an earlier member.
        if (member.vipId > 0) {
            ivLevel.visibility = View.VISIBLE
            ivLevel.setImageResource(LevelUtils.getVipLevelDrawable(member.vipId))
        } else {
            ivLevel.visibility = View.GONE
        }
        ivLv.setImageResource(LevelUtils.getResLevel(ivLv.context, level))
        ivMl.setImageResource(LevelUtils.getResLevel(ivMl.context, level1, false))
        // Only the first role is shown, and with no roles the icon is hidden so a recycled row
        // drops its old one.
        if (member.user_roles == null || member.user_roles.isEmpty()) {
            ivRule.visibility = View.GONE
        } else {
            ivRule.visibility = View.VISIBLE
            // The last size argument is 20 dp converted to pixels with the system display metrics,
            // for example 40 px at density 2.
            ivRule.loadImage(
                ivRule.context,
                LevelResolver.getRoleIcon(member.user_roles[0].toInt()),
                100,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
            )
        }
    }

    /**
     * With the listener cleared, every room event except the row removals in handleRoomEvent has
     * no effect.
     */
    fun clearListener() {
        listener = null
    }

    fun setListener(listener: OnlineUserListener?) {
        this.listener = listener
    }

    /**
     * The room-event subscription exists only while the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        registerRoomEvent()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the field after removal means the next attach starts without an old disposable
        // to remove.
        roomEventDisposable?.let { compositeDisposable.remove(it) }
        roomEventDisposable = null
    }
}
