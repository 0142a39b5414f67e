/*
 * Routes taps and builds preview text for the instant-messaging recent-contact list and chat
 * screens. registerEventListener installs a session listener and a contact listener on NimUIKit,
 * or removes both. The session listener sends room-entry clicks to the listener stored by
 * registerCallbackListener when one is set, and otherwise enters the voice room itself.
 * onItemClick sends a fixed set of account ids to special list screens and every other contact to
 * a team or one-to-one chat. getDigestOfAttachment turns custom attachment type codes into summary
 * text and falls back to getDefaultDigest, which summarizes by message type.
 */
package com.norroro.mobile.utils;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.norroro.mobile.feature.old.activity.RecentContactListActivity;
import com.norroro.mobile.feature.old.activity.StrangerListActivity;
import com.norroro.mobile.feature.old.activity.ThumbListMyActivity;
import com.norroro.mobile.feature.old.activity.UserInfoActivity;
import com.norroro.mobile.feature.old.activity.WalletActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.ContactEventListener;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelnemex.erban.libcommon.utils.AccountUtils;
import com.pelnemex.xchat_core.attachment.CustomAttachment;
import com.pelnemex.xchat_core.attachment.FirstChatAttachment;
import com.pelnemex.xchat_core.attachment.NoticeAttachment;
import com.pelnemex.xchat_core.attachment.OpenRoomTeamAttachment;
import com.pelnemex.xchat_core.attachment.RedPacketAttachment;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.im.attachment.StrangerUnreadCountAttachment;

import java.util.ArrayList;
import java.util.List;

import core.ServiceLocator;

import account.user.LoginApi;

import app.config.UserInfoService;

public class ContactHelper {
    /**
     * Optional handler for room-entry clicks. registerCallbackListener sets it, the session
     * listener reads it when a click happens, and unregistering session events clears it.
     */
    private static SessionEventListener sListener;

    /**
     * The anonymous session listener calls this on each click, so it sees whatever listener is
     * current then, not the one present when it was registered.
     */
    static SessionEventListener getSListener() {
        return sListener;
    }

    public static void init() {
    }

    /**
     * Checks the account id against a fixed list of ids that the recent list treats as boxes
     * rather than ordinary chats. The match is exact string equality, and accid must be non-null
     * because equals is called on it.
     */
    public static boolean isBoxContact(String accid) {
        return accid.equals("376") || accid.equals("9") ||
                accid.equals("119") || accid.equals("444") || accid.equals("443")
                || accid.equals("445") || accid.equals("446") || accid.equals("10016") ||
                accid.equals("1861844") || accid.equals("1094244") ||
                accid.equals("1094290") || accid.equals("1094275") ||
                accid.equals("1094296") || accid.equals("1094299");
    }

    /**
     * The same fixed ids as isBoxContact count as friends without asking FriendService. Because
     * the check short-circuits, the friend service is consulted only for ids outside that list.
     */
    public static boolean isMyFriend(String accid) {
        return accid.equals("376") || accid.equals("9") || accid.equals("119") || accid.equals("444") || accid.equals("443")
                || accid.equals("445") || accid.equals("446") || accid.equals("1861844") || accid.equals("10016")
                || accid.equals("1094244") ||
                accid.equals("1094290") || accid.equals("1094275") ||
                accid.equals("1094296") || accid.equals("1094299") ||
                NIMClient.getService(FriendService.class).isMyFriend(accid);
    }

    /**
     * Only two of the box ids qualify, and they are the same pair that onItemClick sends to
     * StrangerListActivity.
     */
    public static boolean isStrangersBox(String accid) {
        return accid.equals("376") || accid.equals("1861844");
    }

    /**
     * Replaces any earlier listener. Passing null brings back the default room entry in the
     * session listener.
     */
    public static void registerCallbackListener(SessionEventListener sListener) {
        ContactHelper.sListener = sListener;
    }

    /**
     * 注册点击事件回调
     */
    private static void registerContactEventListener(boolean registerEvent) {

        // With true, a new contact listener is installed; with false, NimUIKit's contact listener
        // is cleared.
        if (registerEvent) {
            NimUIKit.setContactEventListener(new ContactEventListener() {
                @Override
                public void onItemClick(Context context, String accountId) {
                    // Passes no display name, as the P2P branch of onItemClick does when no cached
                    // user is found.
                    NimUIKit.startP2PSession(context, accountId,null);
                }

                @Override
                public void onAvatarClick(Context context, String accountId) {
                    // The account id string is converted to a numeric uid before the profile
                    // screen opens.
                    UserInfoActivity.start(context, AccountUtils.toUid(accountId));
                }

                @Override
                public void onItemLongClick(Context context, String account) {
                }
            });
        } else {
            NimUIKit.setContactEventListener(null);
        }
    }

    /**
     * Both listeners take the same flag, so they are installed or removed together.
     */
    public static void registerEventListener(Context ctx, boolean registerEvent) {
        registerSessionEventListener(ctx, registerEvent);
        registerContactEventListener(registerEvent);
    }

    /**
     * The box ids are tested first, in if-else order, and each pair of ids opens the same screen.
     * For example, "444" opens ThumbListMyActivity in mode 1 and clears that P2P unread count. Any
     * other id is routed by session type, and a session that is neither Team nor P2P does nothing.
     */
    public static void onItemClick(Context context, RecentContact contact) {
        if (contact.getContactId().equals("1861844") || contact.getContactId().equals("376")) {
            StrangerListActivity.start(context);
        } else if (contact.getContactId().equals("1094290") || contact.getContactId().equals("444")) {
            ThumbListMyActivity.launch(context, 1);
            // Clearing the unread count here resets the box's badge once the screen has been
            // opened.
            NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), SessionTypeEnum.P2P);
        } else if (contact.getContactId().equals("1094275") || contact.getContactId().equals("443")) {
            UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            // VIP gate: if the user's own info is missing or they are not VIP, the tap does
            // nothing and the unread count is kept.
            if (userInfo != null && userInfo.getVipStatus()) {
                ThumbListMyActivity.launch(context, 2);
                NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), SessionTypeEnum.P2P);
            }
        } else if (contact.getContactId().equals("1094296") || contact.getContactId().equals("445")) {
            UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            if (userInfo != null && userInfo.getVipStatus()) {
                RecentContactListActivity.start(context, 1);
                NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), SessionTypeEnum.P2P);
            }
        } else if (contact.getContactId().equals("1094299") || contact.getContactId().equals("446")) {
            // Unlike the 445/1094296 branch, this one has no VIP check.
            RecentContactListActivity.start(context, 2);
            NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), SessionTypeEnum.P2P);
        } else {
            if (contact.getSessionType().equals(SessionTypeEnum.Team)) {
                NimUIKit.startTeamSession(context, contact.getContactId());
            } else if (contact.getSessionType().equals(SessionTypeEnum.P2P)) {
                // The cached UserInfo's nick is the title; without one the chat finds the name
                // itself (fromNick is the last message's sender, who may be this user).
                String name = null;
                // Only the local cache is read here; no user info is fetched at this point.
                UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getCachedUserInfo(AccountUtils.toUid(contact.getContactId()));
                if (userInfo != null) {
                    name = userInfo.getNick();
                }
                NimUIKit.startP2PSession(context, contact.getContactId(), name);
            }
        }

    }

    /**
     * 自定义消息点击事件回调
     */
    private static void registerSessionEventListener(Context ctx, boolean registerEvent) {
        // The anonymous listener captures ctx, so the web view and wallet screens start from the
        // registering context, not from the context of the clicked view.
        if (registerEvent) {
            NimUIKit.setSessionListener(new SessionEventListener() {
                @Override
                public void onAvatarClicked(Context context, IMMessage message) {

                    // A null message is ignored and opens no profile.
                    if (message != null) {

                        UserInfoActivity.start(context, AccountUtils.toUid(message.getFromAccount()));
                    }
                }

                @Override
                public void onAvatarLongClicked(Context context, IMMessage message) {
                }

                @Override
                public void onEnterWebView(String url) {
                    CommonWebViewActivity.start(ctx, url);
                }

                @Override
                public void showChargeActivity() {
                    WalletActivity.start(ctx);
                }

                //语音房间
                @Override
                public void onFindHimClicked(Context context, long RoomId, int roomType, boolean status) {
                    // The custom listener takes precedence when set, so callers can intercept room
                    // entry without registering the session listener again.
                    if (getSListener() != null) {
                        getSListener().onFindHimClicked(context, RoomId, roomType, status);
                    } else {
                        VoiceChatRoomLauncher.enterRoomByType(context, RoomId, roomType);
                    }
                }
            });
        } else {
            NimUIKit.setSessionListener(null);
            // Unregistering also drops the callback listener. After registering again,
            // registerCallbackListener must be called once more to restore the override.
            sListener = null;
        }
    }

    /**
     * 获取最近联系人中附件消息的摘要
     */
    public static String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
        // Only custom attachments are matched by their getFirst() code. Of the standard
        // attachments, only audio gets its own text, and everything else, including unmatched
        // codes, falls through to getDefaultDigest.
        if (attachment instanceof CustomAttachment) {
            CustomAttachment customAttachment = (CustomAttachment) attachment;
            if (customAttachment.getFirst() == 6) {
                return StringUtils.getString(R.string.s_the_one_you_are_following_is_online);
            }

            if (customAttachment.getFirst() == 45) {
                return StringUtils.getString(R.string.empty_s_complete_information1);
            }

            // Codes 3 and 34 share the same gift text.
            if (customAttachment.getFirst() == 3 || customAttachment.getFirst() == 34) {
                return StringUtils.getString(R.string.s_gift);
            }

            if (customAttachment.getFirst() == 40) {
                return StringUtils.getString(R.string.s_tribe_invitation);
            }

            // For code 88, the sender decides the text. The user's own message shows the safety
            // reminder; someone else's shows an empty string in a P2P session and the join-group
            // text in any other session type.
            if (customAttachment.getFirst() == 88){
                FirstChatAttachment attachment1 = (FirstChatAttachment) customAttachment;
                if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    return isMySelf(attachment1.getSendUid()) ? StringUtils.getString(R.string.s_safety_reminder) : "";
                }
                return isMySelf(attachment1.getSendUid()) ? StringUtils.getString(R.string.s_safety_reminder) : StringUtils.getString(R.string.s_join_group_chat);
            }

            if (customAttachment.getFirst() == 33) {
                return StringUtils.getString(R.string.s_friend_requests);
            }

            if (customAttachment.getFirst() == 21) {
                return StringUtils.getString(R.string.s_invitation_to_join_the_group);
            }

            if (customAttachment.getFirst() == 41) {
                // The room owner's uid is compared with the logged-in uid to pick one of two fixed
                // strings.
                if(isMySelf((((OpenRoomTeamAttachment)attachment).getRoomUid()))){
                    return "[我邀请您参与视频]";
                }
                return "[房主邀请您参与视频]";
            }

            if(customAttachment.getFirst() == 10){
                return ((NoticeAttachment)attachment).getTitle();
            }

            if (customAttachment.getFirst() == 11) {
                com.pelnemex.xchat_core.bean.RedPacketInfoV2 redPacketInfoV2 = ((RedPacketAttachment) attachment).getRedPacketInfo();
                // With packet info present, the packet name fills the placeholder in the format
                // string; without it, the generic lucky-bag text is returned.
                if (redPacketInfoV2 != null) {
                    return StringUtils.getString(R.string.s_you_have_received_a_, redPacketInfoV2.getPacketName());
                } else {
                    return StringUtils.getString(R.string.s_you_received_a_lucky_bag);
                }
            }

            if (customAttachment.getFirst() == 13) {
                return StringUtils.getString(R.string.empty_s_congratulations2);
            }

            if (customAttachment.getFirst() == 20) {
                return StringUtils.getString(R.string.s_room_invitation);
            }

            if (customAttachment.getFirst() == 42) {
                // The attachment's own content is returned unchanged as the digest.
                return ((StrangerUnreadCountAttachment) customAttachment).getContent();
            }

        } else {
            if (attachment instanceof AudioAttachment) {
                return StringUtils.getString(R.string.s_voice);
            }
        }
        // Reached for custom codes not listed above and for standard attachments other than audio.
        return getDefaultDigest(attachment, recent);
    }

    private static boolean isMySelf(long sendUid) {
        // Compares the sender with the uid that LoginApi reports for the current login.
        return (sendUid == ServiceLocator.getCore(LoginApi.class).getUid2());
    }


    public static String getDefaultDigest(MsgAttachment attachment, RecentContact recent) {
        // The choice depends on the recent contact's message type. Text returns the raw content,
        // and most other types return a fixed localized label.
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return StringUtils.getString(R.string.empty_s_picture1);
            case video:
                return StringUtils.getString(R.string.s_video);
            case audio:
                return StringUtils.getString(R.string.s_voice_messages);
            case location:
                return StringUtils.getString(R.string.s_location);
            case file:
                return StringUtils.getString(R.string.s_document);
            case tip:
                // For tip messages, the latest message is looked up by its uuid with the blocking
                // query and its content is used. If nothing is found, the generic notification
                // text is returned.
                List<String> uuids = new ArrayList<>();
                uuids.add(recent.getRecentMessageId());
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && msgs.size() > 0) {
                    return msgs.get(0).getContent();
                } else {
                    return StringUtils.getString(R.string.s_notification_reminder);
                }
            case notification:
                // The recent contact's attachment is cast to NotificationAttachment, and the team
                // text is built from the contact id and the sender's account.
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
            case robot:
                return StringUtils.getString(R.string.s_robot_message);
            default:
                // Any message type not listed above, such as custom types, gets the generic
                // custom-message label.
                return StringUtils.getString(R.string.s_custom_message);
        }
    }
}
