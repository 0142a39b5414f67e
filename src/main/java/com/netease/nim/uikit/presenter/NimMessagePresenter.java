/*
 * Turns chat-screen actions into repository requests and reports the results back through
 * INimMessageView, mostly as toasts. Each network callback checks getMvpView() for null before
 * touching the view, because the reply may arrive after the view is gone. Some requests chain:
 * audioRecordMsgStatus calls receiveGift once its submit succeeds, and inviteAnchor sends an
 * invite once guild info arrives. The builder methods only construct IMMessage objects and return
 * them for the caller to send.
 */
package com.netease.nim.uikit.presenter;

import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.xchat_core.attachment.InviteJoinTeamAttachment;
import com.pelnemex.xchat_core.bean.GiftInfo;
import com.pelnemex.xchat_core.bean.GuildInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.nim.NimViewBase;
import com.pelnemex.xchat_core.components.nim.NimMessageService;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.GiftRepository;
import com.pelnemex.xchat_core.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.dialog.PopupButton;

import core.ServiceLocator;

import callback.ResultCallback;

import app.config.UserInfoService;

public class NimMessagePresenter extends AbstractMvpPresenter<INimMessageView> {

    /**
     * Serves the guild lookups and team-invite answers.
     */
    private UserRepository userMvpModel = new UserRepository();
    /**
     * Serves the gift, report and submit requests; each presenter instance creates its own
     * repositories.
     */
    private GiftRepository mMsgModel = new GiftRepository();


    /**
     * When NimMessageService reports isEnabled, the invite goes to NimViewBase clients as
     * onInviteJoinGuild and nothing is sent here. Otherwise the service builds the invite from the
     * user's own avatar and the guild, and MsgService sends it. A null guild is only logged.
     */
    private void sendInviteAnchorMessage(long neteaseId, GuildInfo guildInfo) {
        if (guildInfo == null) {
            LogUtil.d("sendInviteAnchorMessage", "GuildInfo == null");
            return;
        }
        if (ServiceLocator.getCore(NimMessageService.class).isEnabled()) {
            ServiceLocator.notifyClients(
                    NimViewBase.class,
                    "onInviteJoinGuild",
                    neteaseId, guildInfo
            );
            return;
        }
        IMMessage inviteMsg = ServiceLocator.getCore(NimMessageService.class).createInviteAnchorMessage(neteaseId, getUserAvatar(), guildInfo);
        NIMClient.getService(MsgService.class).sendMessage(inviteMsg, false);
    }


    /**
     * Works in two steps: submitFromUid must succeed before receiveGift runs with the same toUid
     * and uuid. A failure stops the chain and toasts the server message.
     */
    public void audioRecordMsgStatus(String toUid, long uuid) {
        mMsgModel.submitFromUid(toUid, new NetCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }

            @Override
            public void onSuccess(String message, Object response) {
                receiveGift(toUid, uuid);
            }
        });
    }

    /**
     * Picks one entry at random as the text of a P2P message; with three entries, nextInt(3)
     * returns 0, 1 or 2. data must not be empty, because nextInt(0) throws
     * IllegalArgumentException.
     */
    public IMMessage buildRandomMessage(List<String> data, String sessionId) {
        Random mRandom = new Random();
        String content = data.get(mRandom.nextInt(data.size()));
        return MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, content);
    }

    /**
     * Takes no callback, so the view gets no result back.
     */
    public void chatVipConfirm(long uid) {
        mMsgModel.sendToUser(uid);
    }

    // whether the uid belongs to one of the fixed secretary accounts
    public boolean checkJuniorSecretary(String uid) {
        return "9".equals(uid)
                || "10016".equals(uid)
                || "119".equals(uid)
                || "1094244".equals(uid)
                || "444".equals(uid)
                || "1094290".equals(uid)
                || "443".equals(uid)
                || "1094275".equals(uid)
                || "445".equals(uid)
                || "1094296".equals(uid)
                || "446".equals(uid)
                || "1094299".equals(uid);
    }

    /** Accepts or refuses the family (team) invite of a chat card; the server's answer is shown. */
    public void answerTeamInvite(String inviteUuid, boolean accept) {
        userMvpModel.answerTeamInvite(inviteUuid, accept, new NetCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }

            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().toast(message);
                }
            }
        });
    }

    /**
     * On success this shows a fixed string instead of the server message; on failure it toasts the
     * server message.
     */
    public void commitReport(int type, String reason, int source) {
        mMsgModel.reportUser(type, reason, source, new NetCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }

            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().toast(R.string.s_the_report_is_successful);
                }
            }
        });
    }

    /**
     * Falls back to an empty string when getSelfUserInfo returns null.
     */
    public String getUserAvatar() {
        UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
        if (userInfo == null) {
            return "";
        }
        return userInfo.getAvatar();
    }

    /**
     * roomUid is both the key for the guild lookup and the neteaseId the invite goes to. The
     * invite is sent before the view check, so it goes out even if the view is gone, and the
     * dialog is dismissed on both outcomes.
     */
    public void inviteAnchor(long roomUid) {
        userMvpModel.getGuildInfo(roomUid, new NetCallback<GuildInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }

            @Override
            public void onSuccess(String message,GuildInfo guildInfo) {
                sendInviteAnchorMessage(roomUid, guildInfo);
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(message);
                }
            }
        });
    }


    public void receiveGift(String toUid, long uuid) {
        mMsgModel.resendGift(toUid, uuid, new NetCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    // Code 12002 also opens the record dialog for this uuid; every failure still
                    // shows the toast.
                    if (code == 12002) {
                        getMvpView().showShowRecordDialog(uuid);
                    }
                    getMvpView().toast(msg);
                }
            }

            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().toast(message);
                }
            }
        });
    }

    /**
     * On success the built IMMessage goes to the view's sendNimMessage to be sent. On failure the
     * message is toasted first, and for code 2103 the charge dialog follows.
     */
    public void sendGift(String toNeteaseId, GiftInfo giftInfo) {
        mMsgModel.sendGift(toNeteaseId, giftInfo, new ResultCallback<IMMessage>() {
            @Override
            public void onFail(int code, String message) {
                if (getMvpView() != null) {
                    getMvpView().toast(message);
                    if (code == 2103) {
                        getMvpView().showChargeDialog();
                    }
                }
            }

            @Override
            public void onSuccess(IMMessage data) {
                if (getMvpView() != null) {
                    getMvpView().sendNimMessage(data);
                }
            }
        });
    }

    /**
     * Only builds the invite, so the caller must send it. The custom attachment carries teamId
     * with the fixed values 40 and 1, and the text body is empty.
     */
    public IMMessage sendInviteNimMessage(String toUid, String teamId) {
        InviteJoinTeamAttachment customAttachment = new InviteJoinTeamAttachment(
                40,
                1,
                teamId
        );
        IMMessage inviteMsg = MessageBuilder.createCustomMessage(
                toUid,
                SessionTypeEnum.P2P,
                "",
                customAttachment
        );
        return inviteMsg;
    }

    /**
     * Also only builds the message: true gives the agree text and false the refuse text, sent as a
     * P2P text message to toUid.
     */
    public IMMessage sendOperatorInviteNimMessage(String toUid, boolean isOperation) {
        IMMessage textMessage = MessageBuilder.createTextMessage(
                toUid,
                SessionTypeEnum.P2P,
                isOperation ? getString(R.string.s_agree_to_join_the_tribe) : getString(R.string.s_refuse_to_join_the_tribe)
        );
        return textMessage;
    }

    /**
     * Builds the four report options in display order. Tapping one calls commitReport with source
     * 1 to 4 in that order, so the advertising option sends 3. The caller shows the list.
     */
    public List<PopupButton> showReportDialog(int type, String content) {
        List<PopupButton> popupButtonList = new ArrayList<>();
        PopupButton politically = new PopupButton(getString(R.string.s_politically_sensitive), () -> commitReport(type, content,
                1));
        PopupButton pornography = new PopupButton(getString(R.string.s_pornographic_vulgarity), () -> commitReport(type,
                content, 2));
        PopupButton advertising = new PopupButton(getString(R.string.s_advertising_harassment), () -> commitReport(type,
                content, 3));
        PopupButton harm = new PopupButton(getString(R.string.s_personal_attacks), () -> commitReport(type, content,
                4));
        popupButtonList.add(politically);
        popupButtonList.add(pornography);
        popupButtonList.add(advertising);
        popupButtonList.add(harm);
        return popupButtonList;
    }


}
