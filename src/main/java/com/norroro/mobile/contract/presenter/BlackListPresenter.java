/*
 * Lets a room-member view mark an account on or off a blacklist and load the room's blacklist,
 * both through one repository. Both calls are asynchronous, and each callback checks that a view
 * is still attached before touching it. A failure shows up as a toast when marking, or as a null
 * member list when loading.
 */
package com.norroro.mobile.contract.presenter;

import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.base.IMReportResult;
import com.pelnemex.xchat_core.repository.RoomRepository4;

import java.util.List;

import app.api.ApiCallbacks;
import app.room.callback.RoomMemberView;

public class BlackListPresenter extends AbstractMvpPresenter<RoomMemberView> {
    /**
     * Created in the constructor and shared by both requests.
     */
    private final RoomRepository4 blackListRepository;

    public BlackListPresenter() {
        blackListRepository = new RoomRepository4();
    }

    /**
     * 设置黑名单
     */
    public void setBlackList(final String account, final boolean black) {
        // The view learns the new state only after the server answers; the account and the `black`
        // flag are passed back to it unchanged.
        blackListRepository.markBlackList(account, black, new ApiCallbacks.Callback<JsonData>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().toast(e.getMessage());
                }
            }

            @Override
            public void onResult(JsonData res) {
                if (getMvpView() != null && res != null) {
                    // A response counts as success only when its "errno" field is 0. Any other
                    // value is shown as "code : message", so 5 with "denied" becomes "5 : denied".
                    // A null response is ignored without any message.
                    if (res.getInt("errno") == 0) {
                        getMvpView().showStatus(account, black);
                    } else {
                        getMvpView().toast(res.getInt("errno") + " : " + res.getString("errmsg"));
                    }
                }
            }
        });

    }


    /**
     * 查询黑名单列表
     */
    public void loadRoomBlackList() {
        blackListRepository.fetchRoomBlackList(new ApiCallbacks.Callback<IMReportResult<List<ChatRoomMember>>>() {
            @Override
            public void onError(Exception e) {
                // On failure the view gets null rather than an empty list, so showMembers must
                // handle null.
                if (getMvpView() != null)
                    getMvpView().showMembers(null);
            }

            @Override
            public void onResult(IMReportResult<List<ChatRoomMember>> res) {
                // A null result, or one that reports failure, is handled the same way as a
                // transport error.
                if (res != null && res.isSuccess()) {
                    if (getMvpView() != null)
                        getMvpView().showMembers(res.getData());
                } else {
                    if (getMvpView() != null)
                        getMvpView().showMembers(null);
                }
            }
        });
    }
}
