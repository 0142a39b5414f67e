/*
 * Presenter that turns room actions from a view into repository and IM calls, then reports each
 * outcome back to the view. Room, mic and membership state is read from the AvRoomDataManager
 * singleton through the base class, and mic audio is driven through MicController. Callbacks that
 * touch the view first check getMvpView() for null, because a response can arrive after the view
 * has detached. Camp changes are serialized through the global DelayedFlag, which is cleared
 * before a request and restored in both callbacks. Mic-lock requests are serialized with the
 * instance field requesting, which is reset in onFinish.
 */
package com.norroro.mobile.contract.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.AitBlock;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ActionDialogInfo;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.GiftInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.ReceiveRedPackageInfo;
import com.pelnemex.xchat_core.bean.RedPackageInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMicInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.components.PkButtonSwitch;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.im.attachment.RoomEggUpdate;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.RedPackageRepository;
import com.pelnemex.xchat_core.repository.RoomRepository;
import com.pelnemex.xchat_core.repository.RoomRepository3;
import com.pelnemex.xchat_core.repository.RoomRepository4;

import java.util.List;

import app.view.contract.RedPacketView;

import callback.ResultCallback;

import app.network.AbstractImCallback;
import app.network.ImCallbackResponse;

import app.audio2.MicController;

import app.api.ApiCallbacks;
import app.chat.gift.ChatGiftView;
import account.user.LoginApi;
import core.ServiceLocator;
import threadflag.DelayedFlag;

/**
 * Generic over a RedPacketView so callbacks can call the red-packet, gift, charge-dialog and
 * user-info methods on the attached view.
 */
public class BaseRoomDetailPresenter<V extends RedPacketView> extends BaseRoomPresenter<V> {

    /**
     * Stays null until first use; read it only through getRedPackageRepository, which creates it.
     */
    private RedPackageRepository redPackageRepository;

    /**
     * Shared by most network calls below; loadUserInfo creates its own RoomRepository instead of
     * using this one.
     */
    protected RoomRepository roomApi = new RoomRepository();
    protected RoomRepository3 miscRepository = new RoomRepository3();

    /**
     * Guards requestRoomData against overlapping mic-lock requests: it is set before the call and
     * stays true until the callback's onFinish runs.
     */
    private boolean requesting = false;

    /**
     * Package-private, so instances come from subclasses or from classes in this package.
     */
    BaseRoomDetailPresenter() {}

    /**
     * Releases local room data before asking the IM layer to leave, so local state is cleared even
     * when the leave request fails. A response with errorCode 0 publishes a RoomEvent of type 20
     * on the room event subject and then calls onSuccess(""). Any other error code, and onError,
     * report onFail(0, ""). A null callback is allowed on every path.
     */
    private void requestLeaveRoom(ResultCallback<String> callback,
                                  boolean forceNotifyServer,
                                  long roomId) {
        AvRoomDataManager.getInstance().release2();
        ImManager2.getInstance().requestLeave(roomId, forceNotifyServer, new AbstractImCallback() {
            @Override
            public void onError(int code, String mes) {
                if (callback != null) {
                    callback.onFail(0, "");
                }
            }

            @Override
            public void onSuccessPro(ImCallbackResponse response) {
                if (response.getResult().errorCode == 0) { //退出聊天室成功
                    ImManager.getInstance().getRoomEventSubject().onNext(new RoomEvent().setEventType(20));
                    if (callback != null) {
                        callback.onSuccess("");
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * Creates the repository on the first call and returns the same instance afterwards.
     */
    private RedPackageRepository getRedPackageRepository() {
        if (redPackageRepository == null) {
            redPackageRepository = new RedPackageRepository();
        }
        return redPackageRepository;
    }

    /**
     * Default camp change, always without the PK toast.
     */
    private void changeCamp(final int currentMicPosition, final boolean currentMicMute,
                            final int targetPosition, final long targetUid) {
        changeCampInternal(currentMicPosition, currentMicMute, targetPosition, targetUid, false);
    }

    /**
     * Only one camp change may be in flight. If DelayedFlag is disabled the call returns without
     * any callback. Otherwise the flag is disabled before the request and re-enabled first thing
     * in both onSuccess and onFail, so the next change is allowed once this one reports back.
     */
    private void changeCampInternal(final int currentMicPosition, final boolean currentMicMute,
                            final int targetPosition, final long targetUid, final boolean showPkToast) {
        if (!DelayedFlag.isEnabled()) {
            return;
        }
        DelayedFlag.setEnabled(false);

        // The first and sixth arguments are fixed at 0. The target position and uid come from the
        // caller; changeCampDefault and changeCampWithToast always pass 0 and the current user's
        // uid.
        roomApi.requestMicOn(0,
                currentMicPosition,
                currentMicMute,
                targetPosition,
                targetUid,
                0,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        DelayedFlag.setEnabled(true);
                        // Only for room type 4, and only when the data manager reports that a
                        // refresh is needed, the mic queue is refreshed before MicController is
                        // notified.
                        if (isRoomType(4) && AvRoomDataManager.getInstance().needsMicRefresh()) {
                            AvRoomDataManager.getInstance().refreshMicQueue();
                        }

                        MicController.getInstance().notifyMicChanged(50);
                        // The success toast needs both the global PK switch and the caller's
                        // showPkToast; changeCamp always passes false.
                        if(PkButtonSwitch.INSTANCE.isPkEnabled() && showPkToast){
                            ToastUtils.showShort(R.string.s_1570_pk_changed_camp_successfully);
                        }
                    }

                    @Override
                    public void onFail(int code, final String message) {
                        DelayedFlag.setEnabled(true);
                        if (getMvpView() != null) {
                            // Code 2103 opens the charge dialog. Code 100303 shows the PK failure
                            // toast only when PK is enabled, and otherwise shows nothing. Any
                            // other code toasts the server message.
                            if (code == 2103) {
                                getMvpView().showChargeDialog();
                            } else if(code == 100303){
                                if(PkButtonSwitch.INSTANCE.isPkEnabled()) {
                                    ToastUtils.showShort(R.string.s_1570_pk_failed_to_change_camp);
                                }
                            } else {
                                getMvpView().toast(message);
                            }
                        }
                    }

                });
    }

    /**
     * Sends a gift with the anonymous flag false; sendGiftSilently passes true.
     */
    public void sendGift(int giftId, long targetUid, List<Long> targetUids, int giftCount) {
        sendGiftWithNotify(giftId, targetUid, targetUids, giftCount, false);
    }

    /**
     * On success the anonymous flag is handed to showGiftReceived together with the
     * GiftReceiveInfo result.
     */
    public void sendGiftWithNotify(int giftId, long targetUid, List<Long> targetUids, int giftCount, boolean anonymous) {
        roomApi.sendGift(giftId, targetUid, targetUids, giftCount, false, new ResultCallback<GiftReceiveInfo>() {
            @Override
            public void onSuccess(GiftReceiveInfo str) {
                if (getMvpView() != null) {
                    getMvpView().showGiftReceived(str, anonymous);
                }
            }

            @Override
            public void onFail(int code, final String message) {
                // Code 2103 opens the charge dialog, 13219 shows the no-red-packet state, and any
                // other code toasts the server message.
                if (getMvpView() != null) {
                    if (code == 2103) {
                        getMvpView().showChargeDialog();
                    } else if (code == 13219) {
                        getMvpView().showNoRedPacket();
                    } else {
                        getMvpView().toast(message);
                    }
                }
            }
        });
    }

    /**
     * A missing room or an empty message returns without feedback. The remaining checks run in
     * order: public chat switch equal to 1, then the user's own ban flag, then a 500-character
     * limit. The first check that fails shows a toast and nothing is sent. Example: a
     * 501-character message in an open room from an unbanned user toasts the length 501 and is not
     * sent. A 500-character message passes.
     */
    public void sendChatMessage(String message, AitBlock aitBlock, boolean isOfficial) {
        final RoomInfo currentRoomInfo = getRoomInfo();
        if (currentRoomInfo == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (currentRoomInfo.getPublicChatSwitch() == 1) {
            if (getMvpView() != null) {
                getMvpView().toast(StringUtils.getString(R.string.s_public_screen_messages_have_been_banned_by_the_admin));
            }
        } else if (AvRoomDataManager.getInstance().isBanned()) {
            if (getMvpView() != null) {
                getMvpView().toast(StringUtils.getString(R.string.s_you_have_been_muted_by_the_room_owner));
            }
        } else if (message.length() > 500) {
            if (getMvpView() != null) {
                getMvpView().toast("当前文本长度" + message.length() + "已超过最大500限制");
            }
        } else {
            // With an @-mention block, its account and text are sent along with the message. Both
            // paths report through responseCallback.
            if (aitBlock != null) {
                ImManager.getInstance().sendAitMessage(currentRoomInfo.getRoomId(), message, aitBlock.account, aitBlock.text, isOfficial, responseCallback);
            }else{
                ImManager.getInstance().sendTextMessage(currentRoomInfo.getRoomId(), message, isOfficial, responseCallback);
            }
        }
    }
    /**
     * Shared result handler for chat sends. A delivered response can still carry a server error.
     * When res_data holds a non-zero errno, errno and errmsg are toasted. A null result, a missing
     * res_data or errno, or errno 0 are ignored.
     */
    private final ResultCallback<JsonData> responseCallback = new ResultCallback<JsonData>() {
        @Override
        public void onSuccess(JsonData result) {
            if (result == null) {
                return;
            }
            if (result.has("res_data")) {
                JsonData resData = result.getChild("res_data");
                if (resData.has("errno")) {
                    long error = resData.getLongValue("errno");
                    if (error != 0) {
                        if(getMvpView() == null){
                            return;
                        }
                        getMvpView().toast("errno：" + error + "；errmsg：" + resData.getStringValue("errmsg"));
                    }
                }
            }
        }

        // Transport failures are toasted in the same errno/errmsg format, using the callback's
        // code and message.
        @Override
        public void onFail(int code, String message) {
            if(getMvpView() != null) {
                getMvpView().toast("errno：" + code + "；errmsg：" + message);
            }
        }
    };
    /**
     * Sets the rank on the RoomInfo returned by getRoomInfo; nothing is sent to the server here,
     * and without a room the call does nothing.
     */
    public void updateRoomRank(int rank) {
        RoomInfo currentRoomInfo = getRoomInfo();
        if (currentRoomInfo == null) {
            return;
        }
        currentRoomInfo.setRoomRank(rank);
    }

    /**
     * The first MicController argument is 1 for a video room and 0 otherwise. Mute stays on if the
     * caller asks for it or the controller is already muted, so this method never unmutes by
     * itself. When unmuting is requested and the controller is audio-only, the client role is set
     * to 1.
     */
    protected void applyMicMute(boolean mute) {
        RoomInfo currentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (currentRoomInfo != null) {
            boolean isVideoRoom = currentRoomInfo.isVideoRoom(); //当前是否是视频房
            MicController.getInstance().setMute(isVideoRoom?1:0, mute || MicController.getInstance().isMuted());
            if (!mute && MicController.getInstance().isAudioOnly()) {
                MicController.getInstance().setClientRole(isVideoRoom?1:0, 1);
            }
        }
    }

    public void updateSelectedUser(long settingMemberId) {
        AvRoomDataManager.getInstance().setSelectedUid(settingMemberId);
    }

    /**
     * Flips the controller's current mute state when a room exists and the data manager allows
     * toggling. The first argument is 1 for video rooms and 0 otherwise.
     */
    public void toggleVideoMode() {
        RoomInfo currentRoomInfo = getRoomInfo();
        if (currentRoomInfo != null && AvRoomDataManager.getInstance().canToggleVideo()) {
            boolean isVideo = currentRoomInfo.isVideoRoom();
            MicController.getInstance().setMute(isVideo ? 1 : 0, !MicController.getInstance().isMuted());
        }
    }

    /**
     * Fetches play info for the current room and passes the RoomEggUpdate to the view; no failure
     * handler is overridden here.
     */
    public void loadRoomAttachment() {
        if (getRoomInfo() == null) {
            return;
        }

        roomApi.getRoomPlayInfo(
                getRoomInfo().getRoomId(),
                new ResultCallback<RoomEggUpdate>() {
                    @Override
                    public void onSuccess(RoomEggUpdate roomEggUpdate) {
                        if (getMvpView() != null) {
                            getMvpView().onRoomEggUpdate(roomEggUpdate);
                        }
                    }
                });
    }

    /**
     * Reapplies the mute state of the user's own mic seat. If there is no seat info but the user
     * still counts as on mic, it requests a camp change with position -1 and mute false. That
     * request goes through the DelayedFlag-guarded path.
     */
    public void refreshMicState() {
        RoomMicInfo currentMicInfo = getCurrentMicInfo();
        if (currentMicInfo != null) {
            applyMicMute(currentMicInfo.isMicMute());
        } else if (isOnMic()) {
            changeCampDefault(-1, false);
        }
    }

    /**
     * Success is routed into onFailure with code 200, so the view receives true exactly when 200
     * equals ServiceResult.CODE_SUCCESS. Real failures pass their own code and message.
     */
    public void submitRoomInfo(String mode, int chumVip) {
        roomApi.updateRoomPlayInfo(mode, chumVip, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                onFailure(200, message);
            }

            @Override
            public void onFailure(int code, String message) {
                if (getMvpView() != null) {
                    getMvpView().showRedPacketResult(code == ServiceResult.CODE_SUCCESS, message);
                }
            }
        });
    }

    /**
     * The flag picks equality or inequality. Example: isTypeMatch(3, 3, true) is true and
     * isTypeMatch(3, 3, false) is false.
     */
    public boolean isTypeMatch(int type, int expected, boolean equalsToExpected) {
        return equalsToExpected ? type == expected : type != expected;
    }

    /**
     * Type 4 counts as audio in addition to any type that RoomInfo.isAudioRoom accepts.
     */
    public boolean isAudioType(int type) {
        return type == 4 || RoomInfo.isAudioRoom(type);
    }

    public void reportUser(int reportType, long targetUid, int reasonCode) {
        roomApi.reportUser(reportType, targetUid, reasonCode, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().toast(R.string.s_the_report_is_successful);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getMvpView() != null) {
                    getMvpView().toast(message);
                }
            }
        });
    }

    public void sendMicAction(int micPosition, boolean mute) {
        ImManager.getInstance().removeMicMember(micPosition, null, true);
    }

    public void leaveCurrentRoom(final ResultCallback<String> callback) {
        leaveCurrentRoomWithFlag(callback, false);
    }

    /**
     * Fails with onFail(0, "") when there is no current room; otherwise delegates to
     * requestLeaveRoom with that room's id.
     */
    public void leaveCurrentRoomWithFlag(final ResultCallback<String> callback, final boolean forceNotifyServer) {
        final RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }

        requestLeaveRoom(callback, forceNotifyServer, roomInfo.getRoomId());
    }

    /**
     * The room type falls back to 0 when no room is loaded. A failure is turned into onSuccess
     * with a null list, so the view's showActionDialogs must accept null.
     */
    public void loadActionDialogs() {
        RoomInfo currentRoomInfo = getRoomInfo();
        int roomType = currentRoomInfo != null ? currentRoomInfo.getType() : 0;
        roomApi.getActionDialogs(roomType, new NetCallback<List<ActionDialogInfo>>() {
            @Override
            public void onSuccess(String message, List<ActionDialogInfo> response) {
                if (getMvpView() != null) {
                    getMvpView().showActionDialogs(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                onSuccess(message, null);
            }
        });



    }

    public List<ChatRoomMessage> getGiftMessages() {
        return roomApi.getGiftMessages();
    }

    /**
     * Looks the gift up through the ChatGiftView core obtained from ServiceLocator.
     */
    public GiftInfo getGiftInfo(int itemId) {
        return ServiceLocator.getCore(ChatGiftView.class).getGiftById(itemId);
    }

    public int getMicPosition(long userId) {
        return AvRoomDataManager.getInstance().getMicIndexByUid(userId);
    }

    public RoomQueueInfo getRoomQueue(int position) {
        return AvRoomDataManager.getInstance().getQueueInfoAt(position);
    }

    /**
     * A failure calls onSuccess(null), so the view gets showReceivedPackets(null) and must handle
     * it.
     */
    public void loadReceivedRedPackets(RoomInfo roomInfo, long button) {
        roomApi.getRedPackageReceivers(roomInfo, button, new ResultCallback<List<ReceiveRedPackageInfo>>() {
            @Override
            public void onSuccess(List<ReceiveRedPackageInfo> receiveRedPackageInfos) {
                if (getMvpView() != null) {
                    getMvpView().showReceivedPackets(receiveRedPackageInfos);
                }
            }

            @Override
            public void onFail(int code, String message) {
                onSuccess(null);
            }
        });
    }

    /**
     * Null when the user has no queue entry; otherwise the entry's mRoomMicInfo, which may itself
     * be null.
     */
    protected RoomMicInfo getCurrentMicInfo() {
        RoomQueueInfo selfQueue = AvRoomDataManager.getInstance().getSelfQueueInfo();
        return selfQueue != null ? selfQueue.mRoomMicInfo : null;
    }

    public ChatRoomMember getRoomSubscription() {
        return AvRoomDataManager.getInstance().getSelfMember();
    }

    public long getOwnerUid()
    {
        return AvRoomDataManager.getInstance().getOwnerUid();
    }

    /**
     * Gender 2 maps to 1 and any other value maps to 0. Integer.MIN_VALUE is returned when the
     * user's own info is null.
     */
    public int getCurrentUserGender() {
        if (getMyInfo() != null) {
            return getMyInfo().getGender() == 2 ? 1 : 0;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Returns early when no room is loaded. On success a null count is shown as 0. Code 10436 also
     * shows 0. Code 10438 toasts and shows the failed state. Every other failure toasts and shows
     * the opened state.
     */
    public void loadUserPosition(long targetUid) {
        if (getRoomInfo() == null) {
            return;
        }

        getRedPackageRepository().openLuckyBag(targetUid, new NetCallback<Integer>() {
            @Override
            public void onSuccess(String message, Integer response) {
                if (getMvpView() != null) {
                    getMvpView().showRedPacketCount(response == null ? 0 : response);
                }
            }

            @Override
            public void onFailure(int code, final String message) {
                if (getMvpView() != null) {
                    if (code == 10436) {
                        getMvpView().showRedPacketCount(0);
                    } else if (code == 10438) {
                        getMvpView().toast(message);
                        getMvpView().showRedPacketFailed();

                    } else {
                        getMvpView().toast(message);
                        getMvpView().showRedPacketOpened();
                    }
                }
            }
        });
    }


    /**
     * findEmptyMicIndex reports no free seat as Integer.MIN_VALUE. In that case no_empty_mic is
     * toasted and no invite is sent.
     */
    public void takeEmptyMic(long uid) {
        int position = AvRoomDataManager.getInstance().findEmptyMicIndex();
        if (position == Integer.MIN_VALUE) {
            if (getMvpView() != null) {
                getMvpView().toast(R.string.no_empty_mic);
            }
            return;
        }

        ImManager.getInstance().inviteToMic(uid, position);
    }

    public void putUserOnMic(long uid, int position) {
        ImManager.getInstance().inviteToMic(uid, position);
    }
    /**
     * Only a non-null response reaches the view; a null response and failures are only logged.
     */
    public void initRoomRedPackage() {
        getRedPackageRepository().getRedPackage(new NetCallback<RedPackageInfo>() {
            @Override
            public void onSuccess(String message, RedPackageInfo response) {
                if (getMvpView() != null) {
                    if(response == null){
                        LogUtil.d("initRoomRedPackage", "response : " + response);
                    }else {
                        getMvpView().showRedPacket(response);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.d("initRoomRedPackage", "onFailure --> code" + code + " ; msg : " + message);
            }
        });
    }

    public boolean isMicOpened() {
        return AvRoomDataManager.getInstance().isMicOpened();
    }

    public boolean isOnMic() {
        return AvRoomDataManager.getInstance().isSelfOnMic();
    }

    public boolean isUserOnMicQueue(long targetId) {
        return AvRoomDataManager.getInstance().isOnMicUid(targetId);
    }

    /**
     * Same check as isUserOnMicQueue, using the logged-in uid from LoginApi.
     */
    public boolean isSelfOnMicQueue() {
        return AvRoomDataManager.getInstance().isOnMicUid(ServiceLocator.getCore(LoginApi.class).getCurrentUid());
    }

    public boolean isCurrentRoomOwner(long targetId) {
        // Compares against the room owner uid.
        return getOwnerUid() == targetId;
    }

    public boolean isRoomSpeaking() {
        return MicController.getInstance().isSpeaking();
    }

    /**
     * Blocked uids are looked up as strings, so the long id is converted first.
     */
    public boolean isUserBlocked(long targetId) {
        return AvRoomDataManager.getInstance().isBlocked(String.valueOf(targetId));
    }

    public void sendRoomRequest(String name) {
        sendRoomRequestWithExtra(name, "", false);
    }

    /**
     * Success and failure are handled the same way: the dialog is dismissed and the server message
     * is toasted.
     */
    public void sendRoomRequestWithExtra(String name, String type, boolean visible) {
        getRedPackageRepository().sendRedPackage(name, type, visible, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(message);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(message);
                }
            }
        });
    }

    public void setMuteRoomUser(boolean mute, long uid) {
        roomApi.setRoomAdmin(uid, mute, null);
    }

    /**
     * Uses a new RoomRepository4 for each call. On success the view gets showReceiveCount with -2.
     * Errors toast the exception message.
     */
    public void setRoomAdmin(boolean isAdmin, long targetUid) {
        new RoomRepository4().markManagerList(targetUid, null, isAdmin, new ApiCallbacks.Callback<Object>() {
            // Errors are shown to the view as a toast.
            @Override
            public void onError(Exception exception) {
                if (getMvpView() != null) {
                    getMvpView().toast(exception.getMessage());
                }
            }

            @Override
            public void onResult(Object result) {
                if (getMvpView() != null) {
                    getMvpView().showReceiveCount(-2);
                }
            }
        });
    }

    /**
     * Drops calls while a previous mic-lock request is running, because requesting is reset only
     * in onFinish. Results are toasted through ToastUtils2 directly, with no view check.
     */
    public void requestRoomData(int type, boolean remove) {
        if (requesting) {
            return;
        }

        requesting = true;
        roomApi.setMicLock(
                type,
                remove,
                new NetCallback<String>() {
                    @Override
                    public void onSuccess(String message, String response) {
                        com.pelnemex.erban.libcommon.utils.ToastUtils2.show(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        com.pelnemex.erban.libcommon.utils.ToastUtils2.show(message);
                    }

                    @Override
                    public void onFinish() {
                        requesting = false;
                    }
                });
    }

    public void sendRoomAction(int index, boolean state) {
        roomApi.setMicMute(index, state);
    }

    /**
     * campId and flag are passed as the current mic position and mute state. The target is always
     * position 0 for the current user, and no PK toast is shown.
     */
    public void changeCampDefault(int campId, boolean flag) {
        changeCamp(campId, flag, 0, getMyUid());
    }

    /**
     * Same as changeCampDefault, except that showPkToast controls the success toast when PK is
     * enabled.
     */
    public void changeCampWithToast(int campId, boolean flag, final boolean showPkToast) {
        changeCampInternal(campId, flag, 0, getMyUid(), showPkToast);
    }

    /**
     * Calls setRoomAdmin with removeBan, and the same flag picks between the cancelled and banned
     * toast strings on success.
     */
    public void banUser(long uid, final boolean removeBan) {
        roomApi.setRoomAdmin(uid, removeBan, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().toast(removeBan ? StringUtils.getString(R.string.s_1260_the_users_message_has_been_cancelled)
                            : StringUtils.getString(R.string.s_1260_the_user_has_been_banned));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if(getMvpView() != null) {
                    getMvpView().toast(message);
                }
            }
        });
    }

    public void updateOnlineNum(int onlineNum) {
        RoomInfo currentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (currentRoomInfo != null) {
            currentRoomInfo.setOnlineNum(onlineNum);
        }
    }

    /**
     * Uses a new RoomRepository rather than roomApi; failures are not handled here.
     */
    public void loadUserInfo(long userId) {
        new RoomRepository().getUserInfo(userId, new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (getMvpView() != null) {
                    getMvpView().showUserInfo(userInfo);
                }
            }
        });
    }

    /**
     * Same request as sendGift, but hands anonymous=true to the view.
     */
    public void sendGiftSilently(int giftId, long targetUid, List<Long> targetUids, int giftCount) {
        sendGiftWithNotify(giftId, targetUid, targetUids, giftCount, true);
    }

    /**
     * Manage mode is on while the user holds the room's manager role.
     */
    public boolean isManageMode() {
        return AvRoomDataManager.getInstance().isRoomManager();
    }

    /**
     * Set to false before leaving for another room, so this room's messages are no longer taken.
     */
    private boolean receivingMessages = true;

    public void setReceivingMessages(boolean receivingMessages) {
        this.receivingMessages = receivingMessages;
    }
}
