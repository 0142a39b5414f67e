/*
 * Requests one page of invitation records and passes either the parsed InvitationResult or an
 * error message to InvitationView. Parameters are built by hand and sent through ApiCallbacks, so
 * the MiscRepository created in the constructor plays no part in this request.
 */
package com.norroro.mobile.contract.presenter;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import app.view.contract.InvitationView;
import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.bean.InvitationResult;
import com.pelnemex.xchat_core.repository.MiscRepository;
import dimens.ApiUrls;
import core.ServiceLocator;

import java.util.Map;

// Presenter for loading invitation records.
public class InvitationPresenter extends RoomEntryPresenter<InvitationView> {

    private final MiscRepository invitationRepository;

    public InvitationPresenter() {
        invitationRepository = new MiscRepository();
    }

    //加载邀请列表
    public void loadInvitations(int pageNum) {
        // Common params plus the logged-in uid and ticket identify the user. The page size is
        // fixed at 10 and the caller supplies pageNum, so paging state lives with the caller.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getCurrentTicket());
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));

        ApiCallbacks.getInstance().request(ApiUrls.invitationListUrl(), params, new ApiCallbacks.Callback<ServiceResult<InvitationResult>>() {
            @Override
            public void onResult(ServiceResult<InvitationResult> result) {
                // A null result shows nothing, and a non-success result shows its server message.
                // A success with null data also shows nothing.
                if (result == null || !result.isSuccess()) {
                    if (getMvpView() != null && result != null) {
                        getMvpView().showInvitationError(result.getMessage());
                    }
                    return;
                }
                if (getMvpView() != null && result.getData() != null) {
                    getMvpView().showInvitationResult(result.getData());
                }
            }

            @Override
            public void onError(Exception error) {
                // Network or parsing errors reach the view as the exception's message, which may
                // be null.
                if (getMvpView() != null) {
                    getMvpView().showInvitationError(error.getMessage());
                }
            }
        });
    }
}
