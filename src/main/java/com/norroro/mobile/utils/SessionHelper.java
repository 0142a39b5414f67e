/*
 * Sets up the NimUIKit chat screens for this app in one call, init. It first registers, for each
 * custom message attachment class, the view holder class that draws messages carrying that
 * attachment. It then installs one session customization, with an image action, a gift action and
 * withSticker set to true, as the common setting for both one-to-one and team sessions. Everything
 * is static, and the class keeps no state of its own.
 */
package com.norroro.mobile.utils;

import com.norroro.mobile.feature.session.actions.GiftAction;
import com.norroro.mobile.feature.session.holder.MsgViewHolderContent;
import com.norroro.mobile.feature.session.holder.MsgViewHolderDressUp;
import com.norroro.mobile.feature.session.holder.MsgViewHolderGift;
import com.norroro.mobile.feature.session.holder.MsgViewHolderGiveAwayVIP;
import com.norroro.mobile.feature.session.holder.MsgViewHolderGiveGift;
import com.norroro.mobile.feature.session.holder.MsgViewHolderGroupInvite;
import com.norroro.mobile.feature.session.holder.MsgViewHolderInviteJoinTeam;
import com.norroro.mobile.feature.session.holder.MsgViewHolderLottery;
import com.norroro.mobile.feature.session.holder.MsgViewHolderOnline;
import com.norroro.mobile.feature.session.holder.MsgViewHolderOpenRoomTeam;
import com.norroro.mobile.feature.session.holder.MsgViewHolderP2PMessage;
import com.norroro.mobile.feature.session.holder.MsgViewHolderPrivacyChatTips;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.ImageAction;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderInvitationFans;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderShareActivity;
import com.netease.nim.uikit.viewholder.MsgViewHolderInviteAnchor;
import com.pelnemex.xchat_core.attachment.DressUpAttachment;
import com.pelnemex.xchat_core.attachment.FirstChatAttachment;
import com.pelnemex.xchat_core.attachment.GiveAwayVIPAttachment;
import com.pelnemex.xchat_core.attachment.InviteJoinTeamAttachment;
import com.pelnemex.xchat_core.attachment.LotteryAttachment;
import com.pelnemex.xchat_core.attachment.NimGiftAttachment;
import com.pelnemex.xchat_core.attachment.NimGiveGiftAttachment;
import com.pelnemex.xchat_core.attachment.NimInviteGroupAttachment;
import com.pelnemex.xchat_core.attachment.NoticeAttachment;
import com.pelnemex.xchat_core.attachment.OpenRoomNotiAttachment;
import com.pelnemex.xchat_core.attachment.OpenRoomTeamAttachment;
import com.pelnemex.xchat_core.attachment.P2PMessageAttachment;
import com.pelnemex.xchat_core.attachment.ShareActivityAttachment;
import com.pelnemex.xchat_core.attachment.ShareFansAttachment;
import com.pelnemex.xchat_core.im.attachment.InviteAnchorAttachment;

import java.util.ArrayList;

/**
 * 会话窗口（聊天窗口）界面辅助类
 *
 */
public class SessionHelper {

    public static void init() {
        registerMsgItemViewHolder();

        registerSessionCustomization();
    }

    /**
     * 注册自定义消息的ViewHolder
     */
    private static void registerMsgItemViewHolder() {
        // 开播提醒
        NimUIKit.registerMsgItemViewHolder(OpenRoomNotiAttachment.class, MsgViewHolderOnline.class);
        // Each call pairs one attachment class with one holder class. A holder's name does not
        // always follow its attachment, so search by the attachment class when tracing how a
        // message is drawn.
        NimUIKit.registerMsgItemViewHolder(NimGiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(DressUpAttachment.class, MsgViewHolderDressUp.class);
        NimUIKit.registerMsgItemViewHolder(GiveAwayVIPAttachment.class, MsgViewHolderGiveAwayVIP.class);
        NimUIKit.registerMsgItemViewHolder(NimGiveGiftAttachment.class, MsgViewHolderGiveGift.class);
        NimUIKit.registerMsgItemViewHolder(NimInviteGroupAttachment.class, MsgViewHolderGroupInvite.class);
        // Notice attachments are drawn by the generic MsgViewHolderContent holder.
        NimUIKit.registerMsgItemViewHolder(NoticeAttachment.class, MsgViewHolderContent.class);
        // This holder, MsgViewHolderShareActivity and MsgViewHolderInviteAnchor come from the UI
        // kit's own packages, not from the app's session holders.
        NimUIKit.registerMsgItemViewHolder(ShareFansAttachment.class, MsgViewHolderInvitationFans.class);
        NimUIKit.registerMsgItemViewHolder(ShareActivityAttachment.class, MsgViewHolderShareActivity.class);
        NimUIKit.registerMsgItemViewHolder(P2PMessageAttachment.class, MsgViewHolderP2PMessage.class);
        // First-chat attachments are shown by the privacy chat tips holder.
        NimUIKit.registerMsgItemViewHolder(FirstChatAttachment.class, MsgViewHolderPrivacyChatTips.class);
        NimUIKit.registerMsgItemViewHolder(InviteJoinTeamAttachment.class, MsgViewHolderInviteJoinTeam.class);
        // InviteAnchorAttachment comes from the core library's im.attachment package, unlike the
        // other attachments.
        NimUIKit.registerMsgItemViewHolder(InviteAnchorAttachment.class, MsgViewHolderInviteAnchor.class);
        NimUIKit.registerMsgItemViewHolder(LotteryAttachment.class, MsgViewHolderLottery.class);
        NimUIKit.registerMsgItemViewHolder(OpenRoomTeamAttachment.class, MsgViewHolderOpenRoomTeam.class);
    }

    /**
     * 设置会话界面的定制化显示内容
     */
    private static void registerSessionCustomization() {
        // 通用定制，也可以设置某个特定的sessionId.
        SessionCustomization customization = new SessionCustomization();
        // Image comes before gift in this list, and the list is stored on the customization as
        // given.
        ArrayList<BaseAction> actions = new ArrayList<BaseAction>();
        actions.add(new ImageAction());
        actions.add(new GiftAction());
        customization.actions = actions;
        customization.withSticker = true;
        // One customization object is passed for both session kinds, so both get the same actions
        // and sticker setting.
        NimUIKit.setCommonP2PSessionCustomization(customization);
        NimUIKit.setCommonTeamSessionCustomization(customization);
    }
}
