/*
 * Classifies room chat messages and supplies shared span helpers for their rows. messageTypeOf
 * maps a ChatRoomMessage to a MESSAGE_TYPE_* code from its route and its attachment's first value,
 * and createViewHolder turns that code into the matching holder subclass, so a new type needs a
 * branch in both. Subclasses override bind(ChatRoomMessage), and the overload taking a
 * CompositeDisposable only forwards to it. Each append* helper adds text to a caller-owned
 * SpannableStringBuilder and puts a span on exactly the range just appended, so callers build a
 * row by calling them in display order.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.feature.room.common.view.HeadWearView
import com.norroro.mobile.view.MessageIconSpan
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.AccountUtils
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.attachment.FaceAttachment
import com.pelnemex.xchat_core.im.attachment.GiftAttachment
import account.user.LoginApi
import dimens.Dimens2
import core.ServiceLocator

abstract class BaseMessageViewHolder(itemView: View) : BaseViewHolder(itemView) {
    companion object {
        const val ICON_LIMIT = 8
        /**
         * Any code without a branch, including MESSAGE_TYPE_DEFAULT, yields
         * DefaultMessageViewHolder, so an unrecognized type still gets a row.
         */
        fun createViewHolder(parent: ViewGroup, messageType: Int): BaseMessageViewHolder =
            when (messageType) {
                MESSAGE_TYPE_IMAGE -> ImageMessageViewHolder(parent)
                MESSAGE_TYPE_FULL_RECEIVER_FOLLOW_OWNER -> FollowOwnerTipsMessageViewHolder(parent)
                MESSAGE_TYPE_SEND_GIFT_OWNER -> SendGiftToRoomOwnerTipsViewHolder(parent)
                // 奖励通知
                MESSAGE_TYPE_HB_DAO -> LuckyGiftRewardNoticeTipsViewHolder(parent)

                MESSAGE_TYPE_SYSTEM_TIPS -> SystemTipsMessageViewHolder(parent)
                MESSAGE_TYPE_TEXT -> TextMessageViewHolder(parent)

                MESSAGE_TYPE_NOTIFICATION -> NotificationMessageViewHolder(parent)
                MESSAGE_TYPE_FACE -> FaceMessageViewHolder(parent)
                    // CP上麦
                MESSAGE_TYPE_COUPLE_UP_MIC -> CoupleUpMicTipsMessageViewHolder(parent)
                MESSAGE_TYPE_SUB_TIPS -> SystemTipsEntireServerMessageViewHolder(parent)
                // 幸运转盘
                MESSAGE_TYPE_WELFARE_CENTER -> SystemTipsOfTurntableGameMessageViewHolder(parent)
                // 全服转盘
                MESSAGE_TYPE_FULL_WELFARE_CENTER -> SystemTipsOfFullTurntableGameMessageViewHolder(parent)
                // 申请上麦
                MESSAGE_TYPE_APPLY_UPPER_MICRO -> ApplyUpperMicroMessageViewHolder(parent)
                // 礼物消息
                MESSAGE_TYPE_FULL_GIFT -> GiftTipsMessageViewHolder(parent)
                // 房间内红包消息
                MESSAGE_TYPE_ROOM_RED_PACKAGE -> RoomRedPackageTipsMessageViewHolder(parent)
                // 房间卡片分享消息
                MESSAGE_TYPE_ROOM_INFO_CARD -> RoomInfoCardTipsMessageViewHolder(parent)
                else -> DefaultMessageViewHolder(parent)
            }

        /**
         * Codes must stay distinct: each is matched in createViewHolder's when, and a duplicate
         * would route to whichever branch appears first.
         */
        const val MESSAGE_TYPE_DEFAULT = 0
        const val MESSAGE_TYPE_IMAGE = 1
        const val MESSAGE_TYPE_FULL_RECEIVER_FOLLOW_OWNER = 2 //关注消息
        const val MESSAGE_TYPE_SEND_GIFT_OWNER = 3
        const val MESSAGE_TYPE_HB_DAO = 4
        const val MESSAGE_TYPE_SYSTEM_TIPS = 5
        const val MESSAGE_TYPE_TEXT = 6
        const val MESSAGE_TYPE_NOTIFICATION = 7
        const val MESSAGE_TYPE_FACE = 8
        const val MESSAGE_TYPE_COUPLE_UP_MIC = 9
        const val MESSAGE_TYPE_SUB_TIPS = 10
        const val MESSAGE_TYPE_WELFARE_CENTER = 11  // 幸运转盘抽中
        const val MESSAGE_TYPE_FULL_WELFARE_CENTER = 12 // 全服转盘抽中
        const val MESSAGE_TYPE_APPLY_UPPER_MICRO = 13 // 申请上麦
        const val MESSAGE_TYPE_FULL_GIFT = 14 // 礼物
        const val MESSAGE_TYPE_ROOM_RED_PACKAGE = 15 // 房间红包消息
        const val MESSAGE_TYPE_ROOM_INFO_CARD = 16 // 房间卡片分享消息

        /**
         * Branches are tested top to bottom and the first match wins, so order matters. A
         * chatRoomMemberIn route is a notification whatever its attachment. The gift checks below
         * ignore the route, so they catch gift attachments under any route not matched earlier.
         * Route comparison ignores case. A null message makes every route check false, because
         * String?.equals returns false for a null receiver against a non-null string, and every
         * attachment check false too, giving MESSAGE_TYPE_DEFAULT.
         */
        fun messageTypeOf(data: ChatRoomMessage?) = when {

            // 进入直播间
            data?.route.equals(
                "chatRoomMemberIn",
                true
            ) -> MESSAGE_TYPE_NOTIFICATION
            // 发送图片消息
            data?.route.equals("sendImageReport", true) -> MESSAGE_TYPE_IMAGE
            //关注
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 20007 -> MESSAGE_TYPE_FULL_RECEIVER_FOLLOW_OWNER
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 20008 -> MESSAGE_TYPE_SEND_GIFT_OWNER //送出礼物
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 999 -> MESSAGE_TYPE_HB_DAO

            // Any sendTextReport route is text even when it has an attachment, since this branch
            // comes before the attachment-only branches.
            data?.route.equals(
                "sendTextReport",
                true
            ) -> MESSAGE_TYPE_TEXT
            data?.route.equals(
                "ChatRoomTip",
                true
            ) -> MESSAGE_TYPE_SYSTEM_TIPS
            // 表情

            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == FaceAttachment.CUSTOM_MSG_FACE -> MESSAGE_TYPE_FACE
            //CP上麦
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 100020 -> MESSAGE_TYPE_COUPLE_UP_MIC
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 60 -> MESSAGE_TYPE_SUB_TIPS
            // 幸运转盘抽中文本消息
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 100022 -> MESSAGE_TYPE_WELFARE_CENTER

            // 申请上麦
            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 36 -> MESSAGE_TYPE_APPLY_UPPER_MICRO
            // 送礼物

            data?.attachment?.first == GiftAttachment.CUSTOM_MSG_GIFT -> MESSAGE_TYPE_FULL_GIFT
            data?.attachment?.first == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT -> MESSAGE_TYPE_FULL_GIFT

            data?.route.equals(
                "sendMessageReport",
                true
            ) && data?.attachment?.first == 100028 -> MESSAGE_TYPE_FULL_WELFARE_CENTER

            // Three different attachment values map to MESSAGE_TYPE_WELFARE_CENTER; these two
            // match without a route check.
            data?.attachment?.first == 100027 -> MESSAGE_TYPE_WELFARE_CENTER
            data?.attachment?.first == 100025 -> MESSAGE_TYPE_WELFARE_CENTER
            // 红包通知
            data?.attachment?.first == 100038 -> MESSAGE_TYPE_ROOM_RED_PACKAGE

            // 卡片分享
            data?.attachment?.first == 10030 -> MESSAGE_TYPE_ROOM_INFO_CARD
            data?.attachment?.first == 10026 -> MESSAGE_TYPE_ROOM_INFO_CARD

            else -> MESSAGE_TYPE_DEFAULT
        }

    }

    protected val context: Context = itemView.context
    /**
     * Text appended only to give a medal icon span a character range to cover.
     */
    private val medalPlaceholder = "medal_placeholder"


    open fun bind(chatRoomMessage: ChatRoomMessage) {

    }

    /**
     * Callers that hold a disposable bag can use this entry, but the bag is not passed on, so a
     * subclass that needs it must override this overload.
     */
    open fun bind(chatRoomMessage: ChatRoomMessage, disposeBag: io.reactivex.disposables.CompositeDisposable) {
        bind(chatRoomMessage)
    }

    /**
     * Resolves the drawable by name at runtime through getIdentifier, which yields 0 when the name
     * does not exist. It then puts a MessageIconSpan over a 17-character placeholder that was just
     * appended; for example, a builder of length 5 grows to 22 and the span covers 5..22. Width
     * and height are applied only when given.
     */
    fun appendResourceIcon(
        spannableStringBuilder: SpannableStringBuilder,
        resourceName: String = "ic_room_owner_micro_identify",
        resourceType: String = "mipmap",
        iconWith: Int? = null,
        iconHeight: Int? = null
    ) {
        spannableStringBuilder.append("level_placeholder")
        val resourceId = context.resources.getIdentifier(resourceName, resourceType, context.packageName)
        val spanResource = MessageIconSpan(context, resourceId)
        iconWith?.let {
            spanResource.setImageWidth(it)

        }
        iconHeight?.let {
            spanResource.setImageHeight(it)
        }
        spannableStringBuilder.setSpan(
            spanResource,
            spannableStringBuilder.toString().length - "level_placeholder".length,
            spannableStringBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * True only when a current room exists and its type is 9; with no room info it returns false.
     */
    fun isSpecialRoom(): Boolean {
        val roomInfo: RoomInfo? = AvRoomDataManager.getInstance().getRoomInfo()
        return roomInfo != null && roomInfo.type == 9
    }

    /**
     * Appends the message text and colours its opening characters. When the @-mentioned account
     * parses to the logged-in user, every case-sensitive occurrence of aitNick is first replaced
     * by the R.string.s_u0040me_ text, and the highlight spans two characters. Otherwise it spans
     * aitNick.length - 1 characters. The highlight always starts at the first appended character;
     * for example, after a 5-character prefix with an aitNick of length 4, it covers 5..8.
     */
    fun appendContent(spannableStringBuilder: SpannableStringBuilder, chatRoomMessage: ChatRoomMessage) {

        var content = chatRoomMessage.content

        val isAitMine = ServiceLocator.getCore(LoginApi::class.java).isCurrentUser(AccountUtils.parseUid(chatRoomMessage.aitAccount))

        if (isAitMine) {
            content = content.replace(
                chatRoomMessage.aitNick,
                StringUtils.getString(R.string.s_u0040me_, ""),
                false
            )
        }

        spannableStringBuilder.append(content)
        val firstAitIndex = spannableStringBuilder.toString().length - content.length

        applyHighlightColor(
            spannableStringBuilder,
            firstAitIndex,
            if (isAitMine) firstAitIndex + 2 else firstAitIndex + (chatRoomMessage.aitNick.length - 1)
        )
    }

    private fun applyHighlightColor(spannableStringBuilder: SpannableStringBuilder, start: Int, end: Int) {
        val aitSpan =
            ForegroundColorSpan(ContextCompat.getColor(BasicConfig.appContext, R.color.color_ffffc824))
        spannableStringBuilder.setSpan(aitSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Icons are looked up by name, so charm 3 resolves mipmap "ml3"; a value with no matching
     * resource gets resource id 0.
     */
    fun appendCharmIcon(spannableStringBuilder: SpannableStringBuilder, charm: Int) {
        appendResourceIcon(spannableStringBuilder, "ml$charm", "mipmap")
    }

    /**
     * Unlike appendResourceIcon, the span is built from a URL and the TextView, and its size is
     * always set, defaulting to 20dp square.
     */
    fun appendMedalIcon(
        spannableStringBuilder: SpannableStringBuilder,
        url: String, view: TextView,
        wh: Pair<Int, Int> = Pair(Dimens2.getSize20Dp(), Dimens2.getSize20Dp())
    ) {
        spannableStringBuilder.append(medalPlaceholder)
        val startIndex = spannableStringBuilder.toString().length - medalPlaceholder.length
        val endIndex = spannableStringBuilder.toString().length
        val imageSpan = MessageIconSpan(context, url, view)
        imageSpan.setImageWidth(wh.first)
        imageSpan.setImageHeight(wh.second)
        spannableStringBuilder.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setHeadWear(headWearView: HeadWearView, avatar: String?, headWear: String?) {
        headWearView.loadImages(avatar, headWear)
    }

    /**
     * Uses the same naming scheme as appendCharmIcon with prefix lv; for example, exper 12
     * resolves mipmap "lv12".
     */
    fun appendExperIcon(spannableStringBuilder: SpannableStringBuilder, exper: Int) {
        appendResourceIcon(spannableStringBuilder, "lv$exper", "mipmap")
    }
}
