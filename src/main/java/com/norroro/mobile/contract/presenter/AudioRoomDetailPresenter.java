package com.norroro.mobile.contract.presenter;

import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMicInfo;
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
