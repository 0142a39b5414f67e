/*
 * Base presenter with shared room-entry and current-user helpers. enterRoom checks
 * AvRoomDataManager's current room: with none it launches the new room at once; otherwise it
 * refuses when already in that room or when a live session forbids switching, and else exits the
 * current chat room through ChatRoomManager before launching. The user helpers read the logged-in
 * uid and profiles from ServiceLocator services. sendGreeting sends a random phrase from a string
 * array as a P2P text message.
 */
package com.norroro.mobile.contract;

import android.content.Context;
import android.content.res.Resources;

import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomManager;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import account.user.LoginApi;
import app.image.CountryUtil;
import app.network.AbstractImCallback;
import app.network.ImCallbackResponse;
import core.ServiceLocator;
import app.config.UserInfoService;

public class RoomEntryPresenter<V> extends AbstractMvpPresenter<V> {
    /**
     * Filled lazily from R.array.across_like_array by getLikeTexts and null until first use.
     */
    private List<String> likeTexts;

    protected Resources getResources() {
        return BasicConfig.INSTANCE.getAppContext().getResources();
    }

    protected void sendGreeting(String account) {
        // nextInt needs a positive bound, so the phrase array must not be empty. With 5 phrases, n
        // is 0 to 4.
        int n = new Random().nextInt(getLikeTexts().size());
        String customTextStr = getLikeTexts().get(n);
        IMMessage customMsg = MessageBuilder.createTextMessage(
                account, SessionTypeEnum.P2P, customTextStr);
        // In NIM's sendMessage, false marks this as a new message rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(customMsg, false);
    }

    private List<String> getLikeTexts() {
        // Reloads whenever the cached list is null or empty, so in the usual case the resource is
        // read only once.
        if (CollectionUtils.isEmpty(likeTexts)) {
            likeTexts = Arrays.asList(getResources().getStringArray(R.array.across_like_array));
        }
        return likeTexts;
    }

    private void exitChatRoom(long chatRoomId, boolean isExitByUI) {
        // Local room data is released before the server exit call is made, without waiting for its
        // result.
        AvRoomDataManager.getInstance().release2();
        ChatRoomManager.getInstance().exitRoom(chatRoomId, isExitByUI, new AbstractImCallback() {
            @Override
            public void onSuccessPro(ImCallbackResponse imCallbackResponse) {
                // Only errorCode 0 posts a RoomEvent with code 20. Other results and onError do
                // nothing.
                if (imCallbackResponse.getResult().errorCode == 0) {

                    ImManager.getInstance().getRoomEventProcessor().onNext(new RoomEvent().setEvent(20));
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * 如果已经在聊天室，则先退出当前聊天室，再进入新的聊天室
     */
    public void enterRoom(Context activity, long roomId, int type) {
        RoomInfo currRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (currRoomInfo == null) {
            VoiceChatRoomLauncher.enterRoomByType(activity, roomId, type);
        } else {
            // 已在聊天室，则进入前，先退出当前聊天室
            if (getMvpView() == null) { return; }
            // The current room matches when its uid equals roomId and its type equals type. For
            // example, a room with uid 42 and type 1 and a call enterRoom(ctx, 42, 1) only shows a
            // toast.
            if (currRoomInfo.getUid() == roomId && currRoomInfo.getType() == type) {
                ((IMvpBaseView) getMvpView()).toast(R.string.s_you_are_already_in_the_live_room);
            } else if (AvRoomDataManager.getInstance().isLiving()
                    && !AvRoomDataManager.getInstance().canSwitchRoom()) {
                ((IMvpBaseView) getMvpView()).toast(R.string.s_you_are_living_and_cannot_enter_other_live_room);
            } else {
                // The exit is started first so the old room's data is released before the new room
                // is launched.
                exitCurrentRoom(false);
                VoiceChatRoomLauncher.enterRoomByType(activity, roomId, type);
            }

        }
    }

    /**
     * 退出当前聊天室
     */
    public void exitCurrentRoom(boolean needExitWhenMiniVideo) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        // needExitWhenMiniVideo is passed on as exitChatRoom's isExitByUI flag.
        exitChatRoom(roomInfo.getRoomId(), needExitWhenMiniVideo);
    }

    public long getMyUid() {
        return ServiceLocator.getCore(LoginApi.class).getUid();

    }

    public boolean isMyUid(long uid) {
        // Compares the decimal strings, which for two longs gives the same result as numeric
        // equality.
        return Objects.equals(String.valueOf(uid), String.valueOf(getMyUid()));
    }

    public boolean isMyUidText(String text) {
        return Objects.equals(text, String.valueOf(getMyUid()));
    }

    public UserInfo getMyInfo() {
        return ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
    }

    public boolean isMyGender(int gen) {
        if (getMyInfo() != null) {
            // gen is autoboxed so that Objects.equals can compare it with the profile's gender.
            // With no profile loaded the result is false.
            return Objects.equals(gen, getMyInfo().getGender());
        } else return false;
    }

    public boolean isDomesticUser() {
        UserInfo myInfo = getMyInfo();
        if (myInfo == null) {
            return false;
        }
        String country = myInfo.getCountry();
        // A null country is replaced with an empty string, so CountryUtil never receives null.
        return CountryUtil.isDomestic(country == null ? "" : country);
    }


    public UserInfo getUserInfo(long uid) {
        return ServiceLocator.getCore(UserInfoService.class).getCachedUserInfo(uid);
    }
}
