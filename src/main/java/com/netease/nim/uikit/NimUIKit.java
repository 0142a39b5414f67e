package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.contact.ContactEventListener;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the app's chat kit: it opens the chat screens, knows the system-notice (robot)
 * account, and holds the listeners through which the chat screens reach the app (session events,
 * contact clicks, message-card buttons) and the provider of the names and avatars they show.
 */
public final class NimUIKit {

    /**
     * The account that sends the system notices (SystemNoticeActivity shows its P2P chat). The
     * server's value does not appear in the app's code; this one must match the server's.
     */
    private static final String ROBOT_UID = "10000";

    /** The chat screen, opened by class name with the extras "account", "type" and "nick". */
    private static final String SESSION_ACTIVITY = "com.netease.nim.uikit.session.activity.P2PMessageActivity";

    private static Context context;
    private static UserInfoProvider userInfoProvider;
    private static SessionEventListener sessionListener;
    private static ContactEventListener contactEventListener;
    private static ViewHolderOperaClickListener viewHolderOperaClickListener;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgViewHolders = new HashMap<>();

    private NimUIKit() {
    }

    /**
     * Keeps the application context; names and avatars are read from the IM SDK's profiles.
     */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        userInfoProvider = account -> TextUtils.isEmpty(account) ? null
                : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public static Context getContext() {
        return context;
    }

    /** Null before init. */
    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    /** Opens the one-to-one chat with account; nick is the name shown until the profile loads. */
    public static void startP2PSession(Context context, String account, String nick) {
        startSession(context, account, SessionTypeEnum.P2P, nick);
    }

    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null);
    }

    /** Opens the group chat tid; name is the group name shown until the group loads. */
    public static void startTeamSession(Context context, String tid, String name) {
        startSession(context, tid, SessionTypeEnum.Team, name);
    }

    private static void startSession(Context context, String sessionId, SessionTypeEnum type, String name) {
        Intent intent = new Intent();
        intent.setClassName(context, SESSION_ACTIVITY);
        intent.putExtra("account", sessionId);
        intent.putExtra("type", type);
        intent.putExtra("nick", name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getRobotUid() {
        return ROBOT_UID;
    }

    /** Whether the account is the system-notice account. */
    public static boolean isRobotUid(String account) {
        return ROBOT_UID.equals(account);
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    public static void setViewHolderOperaClickListener(ViewHolderOperaClickListener listener) {
        viewHolderOperaClickListener = listener;
    }

    /** The chat row that shows messages whose attachment is of attachmentClass (or a subclass). */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachmentClass,
                                                 Class<? extends MsgViewHolderBase> viewHolderClass) {
        msgViewHolders.put(attachmentClass, viewHolderClass);
    }

    /** The row registered for the attachment's class or its nearest superclass, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        for (Class<?> type = attachment != null ? attachment.getClass() : null; type != null; type = type.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = msgViewHolders.get(type);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    /** How one-to-one chats are set up when their screen is given no customization. */
    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    /** How group chats are set up when their screen is given no customization. */
    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }
}
