package gift;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.attachment.NimGiftAttachment;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.GiftInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.nim.NimSessionContext;
import com.pelnemex.xchat_core.im.attachment.GiftAttachment;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.GiftRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.user.LoginApi;
import app.chat.gift.ChargeCallback;
import app.chat.gift.ChatGiftContract;
import app.chat.gift.ChatGiftView;
import app.config.UserInfoService;
import app.wallet.WalletView;
import app.api.ApiCallbacks;
import callback.ResultCallback;
import core.ServiceLocator;
import dimens.ApiUrls;

/**
 * The instance ServiceLocator builds for ChatGiftView: keeps the gift list of the server
 * (ApiUrls.giftListUrl) and sends gifts in private and team chats.
 * <p>
 * GiftAction (the chat's gift button) is the only sender; it passes, in this order, the gift's
 * url, id, the receiver, the gift type and the gold price, so the parameters below are named after
 * what it passes.
 */
public class ChatGiftCoreImpl implements ChatGiftView {

    /** Server code for a balance too low for the gift. */
    private static final int CODE_NEED_CHARGE = 2103;

    private final List<GiftInfo> gifts = new ArrayList<>();
    private boolean sendable = true;

    public ChatGiftCoreImpl() {
        refreshGiftList();
    }

    /**
     * The room's gift panel listens for this event; the core keeps no panel of its own.
     */
    @Override
    public void showGiftPanel() {
        ServiceLocator.notifyClients(ChatGiftContract.class, "showGiftPanel");
    }

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        sendable = enabled;
    }

    @Override
    public boolean isSendable() {
        return sendable;
    }

    /**
     * Private chat: sends one gift to the chat partner through GiftRepository, as a card to claim when
     * the gift is held in the backpack, else paid; the gift message goes into the session.
     */
    @Override
    public void sendGiftToRoom(String giftUrl, int giftId, long targetUid, int giftType, int goldPrice,
                               WeakReference<NimSessionContext> context, ChargeCallback chargeCallback) {
        GiftInfo gift = getGiftById(giftId);
        if (!sendable || gift == null) {
            return;
        }
        sendable = false;
        new GiftRepository().sendGift(String.valueOf(targetUid), gift, new ResultCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage msg) {
                sendable = true;
                refreshGiftList();
                NimSessionContext session = context == null ? null : context.get();
                if (session != null && session.listener != null) {
                    session.listener.sendMessage(msg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                sendable = true;
                onSendFailed(code, error, chargeCallback);
            }
        });
    }

    /** Team chat: sends one gift to a member of the team teamId. */
    @Override
    public void sendGiftToUser(int giftId, long targetUid, String teamId, int giftType, int goldPrice,
                               WeakReference<NimSessionContext> context, ChargeCallback chargeCallback) {
        sendGift(giftId, targetUid, goldPrice, context, chargeCallback);
    }

    private void sendGift(int giftId, long targetUid, int goldPrice,
                          WeakReference<NimSessionContext> context, ChargeCallback chargeCallback) {
        if (!sendable) {
            return;
        }
        sendable = false;
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("giftId", String.valueOf(giftId));
        params.put("targetUid", String.valueOf(targetUid));
        params.put("giftNum", "1");
        params.put("type", "2");
        ApiCallbacks.getInstance().post(ApiUrls.sendGiftV10Url(), params, new NetCallback<GiftReceiveInfo>() {
            @Override
            public void onSuccess(String message, GiftReceiveInfo data) {
                sendable = true;
                ServiceLocator.getCore(WalletView.class).onWalletStateChanged(goldPrice);
                NimSessionContext session = context == null ? null : context.get();
                if (session == null) {
                    return;
                }
                UserInfo self = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
                GiftReceiveInfo receiveInfo = new GiftReceiveInfo();
                receiveInfo.setTargetUid(targetUid);
                receiveInfo.setGiftId(giftId);
                receiveInfo.setGiftNum(1);
                if (self != null) {
                    receiveInfo.setUid(self.getUid());
                    receiveInfo.setNick(self.getNick());
                    receiveInfo.setAvatar(self.getAvatar());
                }
                NimGiftAttachment attachment = new NimGiftAttachment(3, 31);
                attachment.setUid(String.valueOf(receiveInfo.getUid()));
                attachment.setGiftReceiveInfo(receiveInfo);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enablePush = false;
                IMMessage msg = MessageBuilder.createCustomMessage(session.sessionId, session.sessionType,
                        "", attachment, config);
                if (session.listener != null) {
                    session.listener.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                sendable = true;
                onSendFailed(code, msg, chargeCallback);
            }
        });
    }

    private static void onSendFailed(int code, String msg, ChargeCallback chargeCallback) {
        if (code == CODE_NEED_CHARGE) {
            if (chargeCallback != null) {
                chargeCallback.onNeedCharge();
            }
        } else {
            ToastUtils2.show(msg);
        }
    }

    @Override
    public GiftInfo getGiftById(int giftId) {
        for (GiftInfo gift : gifts) {
            if (gift.getGiftId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    /**
     * Reloads the list; until the answer arrives the previous list stays.
     */
    @Override
    public void refreshGiftList() {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        ApiCallbacks.getInstance().get(ApiUrls.giftListUrl(), params,
                new NetCallback<List<GiftInfo>>() {
                    @Override
                    public void onSuccess(String message, List<GiftInfo> data) {
                        if (data == null) {
                            return;
                        }
                        gifts.clear();
                        gifts.addAll(data);
                    }
                });
    }

    /**
     * A backpack gift was used or got: its count becomes giftNum.
     */
    @Override
    public void updateGiftCount(int giftNum, int giftId) {
        GiftInfo gift = getGiftById(giftId);
        if (gift != null) {
            gift.setUserGiftPurseNum(giftNum);
        }
    }

    @Override
    public List<GiftInfo> getAllGifts() {
        return new ArrayList<>(gifts);
    }

    /**
     * The tabs of the gift panel are the gift types.
     */
    @Override
    public List<GiftInfo> getGiftsForTab(int index) {
        List<GiftInfo> result = new ArrayList<>();
        for (GiftInfo gift : gifts) {
            if (gift.getGiftType() == index) {
                result.add(gift);
            }
        }
        return result;
    }

    /**
     * Tells the room's gift views (ChatGiftContract clients) about a gift message of the room: first 12 went
     * to several receivers, first 3 to one.
     */
    @Override
    public void appendMessage(ChatRoomMessage chatRoomMessage) {
        GiftReceiveInfo info = ((GiftAttachment) chatRoomMessage.getAttachment()).getGiftReceiveInfo();
        if (info != null) {
            ServiceLocator.notifyClients(ChatGiftContract.class,
                    chatRoomMessage.getAttachment().getFirst() == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT ? "onReceiveMultiGiftMsg" : "onReceiveGiftMsg", info);
        }
    }
}
