/*
 * Passes room-manager requests from a RoomRepository4 to the attached RoomPageView. One call marks
 * or unmarks a user as manager, and the other fetches the manager list. Every callback reads
 * getMvpView() again and does nothing if the view has gone, so a result that arrives after the
 * screen closes is dropped.
 */
package com.norroro.mobile.contract.presenter;

import app.api.ApiCallbacks;
import app.room.callback.RoomPageView;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.RoomMannagerInfo;
import com.pelnemex.xchat_core.im.base.IMReportResult;
import com.pelnemex.xchat_core.repository.RoomRepository4;

public class RoomManagerPresenter extends AbstractMvpPresenter<RoomPageView> {
    private final RoomRepository4 repository = new RoomRepository4();

    /**
     * Success means the "errno" field is 0, and then the caller's own notice string is shown
     * rather than any server text. A transport error or a non-zero errno goes to showError; for
     * example errno 5 with errmsg "denied" shows "5 : denied".
     */
    public void updateManagerStatus(long userId, final String notice, boolean isManager) {
        repository.markManagerList(userId, notice, isManager, new ApiCallbacks.Callback<JsonData>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().showError(e.getMessage());
                }
            }

            @Override
            public void onResult(JsonData res) {
                if (res.getInt("errno") == 0) {
                    if (getMvpView() != null) {
                        getMvpView().showNotice(notice);
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().showError(res.getInt("errno") + " : " + res.getString("errmsg"));
                    }
                }
            }
        });
    }

    /**
     * A transport error, a null result and an unsuccessful result all call showPageMembers with a
     * count of 0 and a null list, so the view must accept null. Only a successful result passes on
     * the manager number and list from its data.
     */
    public void loadRoomManagers(int page) {
        repository.fetchRoomManagers(new ApiCallbacks.Callback<IMReportResult<RoomMannagerInfo>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().showPageMembers(0, null);
                }
            }

            @Override
            public void onResult(IMReportResult<RoomMannagerInfo> res) {
                if (res == null || !res.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().showPageMembers(0, null);
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().showPageMembers(res.getData().getManagerNum(), res.getData().getManagers());
                    }
                }
            }
        });
    }

}
