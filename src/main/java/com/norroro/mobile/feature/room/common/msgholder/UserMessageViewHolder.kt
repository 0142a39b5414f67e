/*
 * Binds the sender header of a room chat message: the avatar with headwear, a nickname line, a
 * room role badge and a row of wear medals. The nickname line is one span string holding level,
 * label, new-user, VIP, experience and charm icons. Subclasses add their message body into the
 * exposed bubbleLayout. bind reads the sender's fields from the message's room member, or from the
 * current user's own info when the message has no member. It then renders from those local values
 * in a fixed order.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import core.ServiceLocator
import app.config.UserInfoService
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.view.chatmessagebubblelayout.BubbleStyle
import com.norroro.mobile.view.chatmessagebubblelayout.ChatMessageBubbleLayout
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.AccountUtils
import com.pelnemex.erban.databinding.ItemRoomChatUserBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.bean.RoomLVTagEntity
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomMember

/**
 * binding defaults to a header layout inflated against parent but not attached to it. Subclasses
 * can pass their own.
 */
open class UserMessageViewHolder(
    parent: ViewGroup,
    private val binding: ItemRoomChatUserBinding = ItemRoomChatUserBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) :
    BaseMessageViewHolder(binding.root) {

    protected val bubbleLayout: ChatMessageBubbleLayout = binding.msgContainer
    protected val parentContext: Context = parent.context

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        super.bind(chatRoomMessage)
        val iv = binding.headWearView
        val tv = binding.nicknameVipExclusiveTextView
        val contributionListView = binding.wearTextView
        val member: ChatRoomMember? = chatRoomMessage.imChatRoomMember

        // The message is stored as the avatar's tag, so the click registered on the avatar can be
        // traced back to this message.
        iv.tag = chatRoomMessage
        addOnClickListener(iv.id)

        // These defaults stay in effect for any field the chosen branch does not set. For example,
        // richLevel stays 0 on the self-info path, so no rich icon is drawn.
        var experLevel = 0
        var charmLevel = 0
        var isRoomManager = false
        var avatar: String? = ""
        var headerHead: String? = null
        var nick: String
        var account: Long = 0
        var richLevel = 0
        var wearList: List<String>? = null
        var isNewUser = false
        var vipId: Int
        var userActivityLabelBeans: List<RoomLVTagEntity>? = null

        // A message with no member is treated as the current user's own. The nick starts as
        // empty_s_me1 formatted with an empty argument and is replaced by the self nick when self
        // info exists.
        if (member == null) {
            nick = parentContext.getString(R.string.empty_s_me1, "")
            val userInfo = ServiceLocator.getCore(UserInfoService::class.java).getSelfUserInfo()

            if (userInfo != null) {
                tv.setVipTextColor(userInfo.vipId, Color.WHITE)
                nick = userInfo.nick
                experLevel = userInfo.experLevel
                charmLevel = userInfo.charmLevel
                avatar = userInfo.avatar
                // Headwear is null when isHasVggPic is true; otherwise the headwear URL is used.
                headerHead = if (userInfo.isHasVggPic) null else userInfo.headwearUrl
                wearList = userInfo.wearList
                account = userInfo.uid
                vipId = userInfo.vipId
                userActivityLabelBeans = EmptyTagLists.emptyTagList
            } else {
                headerHead = ""
                vipId = 0
            }

            // The manager flag comes from the room's self member, since there is no message member
            // to read it from.
            val roomInfo = AvRoomDataManager.getInstance().selfMember
            if (roomInfo != null) {
                isRoomManager = roomInfo.roomManager == 1
            }
        } else {
            tv.setVipTextColor(member.vipId, Color.WHITE)
            // The current user's own messages show the empty_s_me1 string instead of the nick and
            // skip truncation.
            if (AvRoomDataManager.getInstance().isSelfAccount(member.account)) {
                nick = parentContext.getString(R.string.empty_s_me1, "")
            } else {
                nick = member.nick ?: ""

                // Nicks longer than 9 characters keep only their first and last 3: the
                // 11-character "abcdefghijk" becomes "abc...ijk".
                if (nick.length > 9) {
                    val head = nick.substring(0, 3)
                    val tail = nick.substring(nick.length - 3, nick.length)
                    nick = "$head...$tail"
                }
            }

            experLevel = member.experLevel
            charmLevel = member.charmLevel
            avatar = member.avatar
            headerHead = if (member.isHasVggPic) null else member.headwear_url
            wearList = member.wearList
            account = AccountUtils.parseUid(member.userAccount)
            vipId = member.vipId
            isNewUser = member.isNewUser
            richLevel = member.richLevel
            isRoomManager = member.roomManager == 1

            // Clamps richLevel into 0..3, matching the three icon names below. A value of 5
            // becomes 3, and -1 becomes 0.
            if (richLevel > 3) {
                richLevel = 3
            }

            if (richLevel < 0) {
                richLevel = 0
            }

            // A null label list falls back to the shared empty list, so no labels are drawn.
            if (member.userActLabelVoList != null) {
                userActivityLabelBeans = member.userActLabelVoList
            } else {
                userActivityLabelBeans = EmptyTagLists.emptyTagList
            }
        }
        // 气泡
        bubbleLayout.setBubbleStyle(
            BubbleStyle.create(
                vipId,
                null,
                R.drawable.shape_room_message_bg2
            )
        )

        val sb = SpannableStringBuilder("")
        if (richLevel > 0) {
            val volvoLevel: String = when (richLevel) {
                2 -> {
                    "ic_volvo_level_2_small"
                }

                3 -> {
                    "ic_volvo_level_3_small"
                }

                else -> {
                    "ic_volvo_level_1_small"
                }
            }

            val width = 42
            val height = 14
            appendResourceIcon(sb, volvoLevel, "drawable", width, height)
        }

        sb.append(nick)

        // Each label's icon URL is picked by layout direction. The icon is drawn at 50x12 dp,
        // converted with the system display metrics.
        if (userActivityLabelBeans.isNullOrEmpty().not()) {
            val byIntArrays = userActivityLabelBeans!!
            for (entity in byIntArrays) {
                val url = if (RtlUtils.isRtl()) {
                    entity.urlAr
                } else {
                    entity.url
                }
                appendMedalIcon(
                    sb,
                    url,
                    tv,
                    Pair(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            50f,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                )
            }
        }

        // 新人标签
        if (isNewUser) {
            appendResourceIcon(sb, "ic_user_new_flag", "drawable")
        }

        if (vipId > 0) {
            // The badge drawable name is built from vipId, so vipId 4 looks up
            // ic_small_vip_badge_level4.
            appendResourceIcon(sb, "ic_small_vip_badge_level${vipId}", "drawable")
        }

        // The manager badge takes precedence. The owner badge is shown only for non-managers whose
        // account matches the room owner uid.
        if (isRoomManager) {
            binding.roomRoleImageView.visibility = View.VISIBLE
            binding.roomRoleImageView.setImageResource(R.mipmap.ic_room_manager_micro_identify)
        } else if (AvRoomDataManager.getInstance().isRoomOwnerUid(account)) {
            binding.roomRoleImageView.visibility = View.VISIBLE
            binding.roomRoleImageView.setImageResource(R.mipmap.ic_room_owner_micro_identify)
        } else {
            binding.roomRoleImageView.visibility = View.GONE
        }
        appendExperIcon(sb, experLevel)
        appendCharmIcon(sb, charmLevel)

        // The nickname line is set before the same builder is cleared and reused for the wear
        // medals.
        tv.setText(sb)
        // 称号
        if (!wearList.isNullOrEmpty()) {
            contributionListView.visibility = View.VISIBLE
            sb.clear()
            for (v in wearList) {
                appendMedalIcon(sb, v, contributionListView)
            }
            contributionListView.text = sb
        } else {
            contributionListView.visibility = View.GONE
        }
        // Avatar and headwear are applied last. headerHead may be null, empty or a URL, depending
        // on the branch taken above.
        setHeadWear(iv, avatar, headerHead)
    }

}
