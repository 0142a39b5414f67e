/*
 * Handles a tap on an instant-messaging notification. It reads the message list that the NIM SDK
 * put in the launching intent, routes on the newest message, and finishes inside onCreate, so the
 * transparent screen does not stay up. Custom messages go to handleCustomAttachment, which may
 * enter a voice room. Other messages go to handleSessionByType, which opens a team chat or a
 * one-to-one chat. For a fixed set of P2P session ids it instead opens a list screen in this
 * package, after clearing that session's unread count.
 */
package com.norroro.mobile.feature.old.activity;

import android.os.Bundle;

import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.InitPresenter;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.AccountUtils;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.attachment.CustomAttachment;
import com.pelnemex.xchat_core.attachment.OpenRoomNotiAttachment;
import com.pelnemex.xchat_core.bean.UserInfo;

import java.util.ArrayList;

import app.config.UserInfoService;

import core.ServiceLocator;

/**
 * <p> 消息通知页面。用户点击消息通知，调起此页面进行处理跳转逻辑 </p>
 */

@CreatePresenter(InitPresenter.class)
public class NimMiddleActivity extends BaseMvpActivity<Object, InitPresenter> implements IMvpBaseView {

    @Override
    protected boolean isPortraitOrientation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is transparent and finish follows directly, so whatever screen
        // handleIntentMessage launches is what the user sees.
        setContentView(R.layout.layout_transparent);
        handleIntentMessage();
        finish();
    }

    private void handleIntentMessage() {
        if (getIntent() == null) {
            return;
        }
        // The extra holds the notified messages as a serialized list; only its last element is
        // used, so earlier messages in the same notification are ignored.
        ArrayList<IMMessage> imMessageList = (ArrayList<IMMessage>) getIntent()
                .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (CollectionUtils.isEmpty(imMessageList)) {
            return;
        }

        IMMessage message = imMessageList.get(imMessageList.size() - 1);

        if (message.getMsgType() == MsgTypeEnum.custom) {
            // Custom messages whose attachment is not a CustomAttachment are dropped without any
            // action.
            if (message.getAttachment() == null || !(message.getAttachment() instanceof CustomAttachment)) {
                return;
            }
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            handleCustomAttachment(attachment);

        } else {
            handleSessionByType(message);
        }

    }

    private void handleCustomAttachment(CustomAttachment attachment) {
        // 开房通知消息，进入对应房间
        if (attachment.getFirst() == 6) {
            // Attachments whose getFirst() is 6 are cast to OpenRoomNotiAttachment; a uid of zero
            // or less opens nothing.
            OpenRoomNotiAttachment openRoomNotiAttachment = (OpenRoomNotiAttachment) attachment;
            if (openRoomNotiAttachment.getUid() > 0) {
                VoiceChatRoomLauncher.enterRoomByType(this, openRoomNotiAttachment.getUid(), 3);
            }
        }
    }

    /**
     * 云信提供的私信，或者群消息，可以直接启动会话界面
     *
     * @param message 消息
     */
    private void handleSessionByType(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            handleP2PSession(message);
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(this, message.getSessionId());
        } else {
            // Session types other than P2P and Team are only logged.
            LogUtil.i("NimMiddleActivity", "parseNormalSession --> SessionType : " + message.getSessionType());
        }
    }

    /**
     * 处理私聊消息
     *
     * @param message 消息
     */
    private void handleP2PSession(final IMMessage message) {
        String sessionId = message.getSessionId();

        // Each branch below matches a pair of fixed session ids and opens a list screen instead of
        // a chat. The first pair opens ThumbListMyActivity with 1 and the second with 2; the third
        // opens RecentContactListActivity with 1 and the fourth with 2. The unread count is
        // cleared right before each launch.
        if ("444".equals(sessionId) || (1094290 + "").equals(sessionId)) {

            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId,
                    SessionTypeEnum.P2P);
            ThumbListMyActivity.launch(this, 1);

        } else if ("443".equals(sessionId) || (1094275 + "").equals(sessionId)) {

            // The second and third pairs require loaded self user info with VIP status; otherwise
            // the tap does nothing and the unread count stays.
            UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            if (userInfo == null || !userInfo.getVipStatus()) {
                return;
            }
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId,
                    SessionTypeEnum.P2P);
            ThumbListMyActivity.launch(this, 2);

        } else if ("445".equals(sessionId) || (1094296 + "").equals(sessionId)) {
            UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            if (userInfo == null || !userInfo.getVipStatus()) {
                return;
            }
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId,
                    SessionTypeEnum.P2P);
            RecentContactListActivity.start(this, 1);
        } else if ("446".equals(sessionId) || (1094299 + "").equals(sessionId)) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId,
                    SessionTypeEnum.P2P);
            RecentContactListActivity.start(this, 2);
        } else {
            // Ordinary chats use the sender nick from the message. They fall back to the cached
            // profile looked up by the session id parsed as a long. The name may still be empty
            // when neither is available.
            String name = message.getFromNick();
            if (StringUtils.isEmpty(name)) {
                UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getCachedUserInfo(AccountUtils.toLong(sessionId));
                if (userInfo != null) {
                    name = userInfo.getNick();
                }
            }
            NimUIKit.startP2PSession(this, sessionId, name);
        }
    }
}
