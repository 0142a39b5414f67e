package com.norroro.mobile.contract.presenter;

import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMicInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import app.view.contract.TurntableView;

public class AudioRoomDetailPresenter<T extends TurntableView> extends VideoRoomDetailPresenter<T> {
    /**
     * With mic info, mute is reapplied only when refresh is true; without it, only isOnMic is
     * called.
     */
    public void refreshMicMute(boolean refresh) {
        RoomMicInfo roomMicInfo = getCurrentMicInfo();
        if (roomMicInfo != null) {
            if (refresh) applyMicMute(roomMicInfo.isMicMute());
        } else {
            isOnMic();
        }
    }

    /**
     * Takes whoever sits on seat position off the mic; the server is told only when notifyServer
     * is set.
     */
    public void downMicro(int position, boolean notifyServer) {
        ImManager.getInstance().removeMicMember(position, null, notifyServer);
    }

    /**
     * The room screen is up: the room's red package is asked for and goes to showRedPacket. A
     * fresh entry (firstEnter) and a return to the minimized room both ask, since a package may
     * have come or gone meanwhile.
     */
    public void onRoomEntered(boolean firstEnter) {
        initRoomRedPackage();
    }

    /**
     * The room owner and the room's managers run the camp PK.
     */
    public boolean isPkManager() {
        return AvRoomDataManager.getInstance().isSelfRoomOwner() || AvRoomDataManager.getInstance().isRoomManager();
    }

    /**
     * Whether the room member with this uid is one of the room's managers.
     */
    public boolean isRoomManager(long uid) {
        ChatRoomMember member = AvRoomDataManager.getInstance().findRoomMember(String.valueOf(uid));
        return member != null && member.getRoomManager() == 1;
    }

    public void updateRoomInfo(RoomInfo roomInfo) {
        // Both outcomes dismiss the dialog; a failure also toasts the server message. A detached
        // view gets nothing.
        roomApi.closeRoom(roomInfo, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }
    /**
     * Same handling as updateRoomInfo, with needUpdateRoomMedia passed to the API.
     */
    public void updateRoomWithFlag(RoomInfo roomInfo, boolean needUpdateRoomMedia) {
        roomApi.setCharmSwitch(roomInfo, needUpdateRoomMedia, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

}
