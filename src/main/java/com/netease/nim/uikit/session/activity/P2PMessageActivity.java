package com.netease.nim.uikit.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.presenter.INimMessageView;
import com.netease.nim.uikit.presenter.NimMessagePresenter;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.activity.dialog.AudioRecordDialog;
import com.netease.nim.uikit.session.activity.dialog.ChatDeepDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelnemex.erban.libcommon.base.old.BtnClickListener;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.components.nim.cache.TeamDataCache;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.ArrayList;
import java.util.List;

import app.dialog.PopupButton;
import app.service.ServiceContractF;
import core.CoreEvent;

/**
 * The one-to-one chat screen (NimUIKit also opens group chats here, with the extra "type"): a
 * title bar with the other user's name and the chat itself (MessageFragment). A chat with no
 * messages yet starts with the safety notice.
 */
@CreatePresenter(NimMessagePresenter.class)
public class P2PMessageActivity extends BaseMessageMvpActivity<INimMessageView, NimMessagePresenter>
        implements INimMessageView {

    /** Room event with the remaining deep-chat count for a user (VideoRoomMessage count, toUid). */
    private static final int EVENT_CHAT_DEEP_COUNT = 88;

    /**
     * Opens the chat with contactId. customization may be null (the kit's common one is used);
     * anchor, a message to show, may be null.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("type", SessionTypeEnum.P2P);
        intent.putExtra("customization", customization);
        intent.putExtra("anchor", anchor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this::back);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.tv_more).setOnClickListener(v -> showReportReasons());
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, initSessionType(), 0, 1)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        if ((messages == null || messages.isEmpty()) && isValid()) {
                            sendSafetyMsg();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /** The four report reasons (codes 1 to 4); the chosen one reports this chat's user as a user (type 1). */
    private void showReportReasons() {
        int[] reasons = {R.string.report_rule_political, R.string.s_pornographic_vulgarity, R.string.s_advertising_harassment, R.string.s_personal_attacks};
        List<PopupButton> buttons = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            int code = i + 1;
            buttons.add(new PopupButton(getString(reasons[i]), () -> getMvpPresenter().commitReport(1, sessionId, code)));
        }
        getBottomDialogManager().showCommonPopupWithoutTitle(buttons, getString(R.string.s_cancel));
    }

    private String title() {
        String nick = getIntent().getStringExtra("nick");
        if (!TextUtils.isEmpty(nick)) {
            return nick;
        }
        if (initSessionType() == SessionTypeEnum.Team) {
            return TeamDataCache.getInstance().getTeamName(sessionId);
        }
        UserInfo user = NimUIKit.getUserInfoProvider() != null ? NimUIKit.getUserInfoProvider().getUserInfo(sessionId) : null;
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : sessionId;
    }

    @Override
    protected SessionTypeEnum initSessionType() {
        SessionTypeEnum type = (SessionTypeEnum) getIntent().getSerializableExtra("type");
        return type != null ? type : SessionTypeEnum.P2P;
    }

    /**
     * Room events that MainActivity routes to the open chat: the deep-chat count for this chat's
     * user asks whether to use one (confirmed with count left: the VIP chat is confirmed).
     */
    public void dealGlobalEvent(RoomEvent roomEvent) {
        ChatRoomMessage message = roomEvent.getChatRoomMessage();
        if (roomEvent.getEvent() != EVENT_CHAT_DEEP_COUNT || !(message instanceof VideoRoomMessage) || !isValid()) {
            return;
        }
        VideoRoomMessage countMessage = (VideoRoomMessage) message;
        if (!String.valueOf(countMessage.getToUid()).equals(sessionId)) {
            return;
        }
        ChatDeepDialog dialog = ChatDeepDialog.newInstance(title(), countMessage.getCount());
        dialog.setOnBtnClickListener(new BtnClickListener<Boolean>() {
            @Override
            public void onConfirmClick(Boolean hasCount) {
                if (hasCount) {
                    getMvpPresenter().chatVipConfirm(countMessage.getToUid());
                }
            }
        });
        showDialog(dialog);
    }

    /** The family invite card's buttons (MsgViewHolderInviteJoinTeam): accept or refuse. */
    @CoreEvent(coreClientClass = ServiceContractF.class)
    public void onInviteTeam(String inviteUuid, boolean accept) {
        getMvpPresenter().answerTeamInvite(inviteUuid, accept);
    }

    // INimMessageView

    @Override
    public void sendNimMessage(IMMessage message) {
        sendMessage(message);
    }

    @Override
    public void showChargeDialog() {
        showRechargeTipDialog();
    }

    /** The claim button of a gift card in this chat (MsgViewHolderGiveGift). */
    @CoreEvent(coreClientClass = ServiceContractF.class)
    public void onReceiveGift(long sendUuid) {
        getMvpPresenter().receiveGift(sessionId, sendUuid);
    }

    /** The gift can be claimed only with a voice message: record one, send it, then claim again. */
    @Override
    public void showShowRecordDialog(long sendUuid) {
        AudioRecordDialog dialog = AudioRecordDialog.newInstance(sessionId, sendUuid);
        dialog.setRecordCompletedListener((uuid, audioMessage) -> sendMessage(audioMessage, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                getMvpPresenter().audioRecordMsgStatus(sessionId, uuid);
            }

            @Override
            public void onFailed(int code) {
                showVoiceSendFailed();
            }

            @Override
            public void onException(Throwable exception) {
                showVoiceSendFailed();
            }
        }));
        showDialog(dialog);
    }

    /** Tells the user the voice message was not sent, so the gift is not claimed yet. */
    private void showVoiceSendFailed() {
        if (isValid()) {
            Toast.makeText(this, "Voice message failed to send, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
