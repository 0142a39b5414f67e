/*
 * Requests one ten-item page of invitation bonuses for a given time through ApiCallbacks, then
 * flattens the server's per-date groups into a single list for BonusView. Each date becomes a
 * header item (type 1) followed by its reward items (type 2). On pages after the first, headers
 * already in the view's current list are not repeated, so the view is expected to append pages in
 * order and expose what it holds through getBonusInfos.
 */
package com.norroro.mobile.contract.presenter;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import app.view.contract.BonusView;
import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.bean.BonusInfo;
import com.pelnemex.xchat_core.bean.BonusResult;
import dimens.ApiUrls;
import core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Presenter logic for loading and formatting bonus entries by date.
public class BonusPresenter extends RoomEntryPresenter<BonusView> {


    //加载数据
    public void loadBonusPage(int page, String time) {
        // Common params are extended with the logged-in uid and ticket. Page size is fixed at 10
        // and pageNum comes from the caller, so the caller tracks which page is next.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getCurrentTicket());
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);
        ApiCallbacks.getInstance().request(ApiUrls.invitationBonusListUrl(), params, new ApiCallbacks.Callback<ServiceResult<BonusResult>>() {
            @Override
            public void onResult(ServiceResult<BonusResult> result) {
                // A null result shows nothing, while a non-success result passes its server
                // message to the view.
                if (result == null || !result.isSuccess()) {
                    if (getMvpView() != null && result != null) {
                        getMvpView().showBonusMessage(result.getMessage());
                    }
                    return;
                }
                if (getMvpView() != null && result.getData() != null) {
                    // The flattened list is built inside the callback, when the view is known to
                    // be attached, because header de-duplication reads the view's current items.
                    getMvpView().showBonusInfo(buildBonusItems(result.getData().getBonusList(), page), result.getData().getBonusNew(), result.getData().getBonusTotal());
                }
            }

            @Override
            public void onError(Exception error) {
                if (getMvpView() != null) {
                    getMvpView().showBonusMessage(error.getMessage());
                }
            }
        });
    }

    // Merges paged and date data into the UI list model.
    private List<BonusInfo> buildBonusItems(List<Map<String, List<BonusInfo>>> bonuses, int currentPage) {
        List<BonusInfo> bonusList = new ArrayList<>();
        // The bonus list is a list of maps, each keyed by a date string, and the map's iteration
        // order decides header order within one map.
        for (int i = 0; i < bonuses.size(); i++) {
            Map<String, List<BonusInfo>> bonusInfoMap = bonuses.get(i);
            for (String key : bonusInfoMap.keySet()) {
                List<BonusInfo> bonusInfo = bonusInfoMap.get(key);
                //第一页或者无重复添加日期（类型 1 为日期项）
                if (1 == currentPage || !containsDateHeader(getMvpView().getBonusInfos(), key)) {
                    BonusInfo dateInfo = new BonusInfo(1, key);
                    bonusList.add(dateInfo);
                }
                //添加数据（类型 2 为奖励项）
                if (!CollectionUtils.isEmpty(bonusInfo)) {
                    for (BonusInfo entry : bonusInfo) {
                        // Server items are relabelled in place as reward rows so the list can tell
                        // them apart from date headers.
                        entry.setItemType(2);
                        bonusList.add(entry);
                    }
                }
            }
        }
        return bonusList;
    }

    //检查当前列表是否包含日期标题。
    private boolean containsDateHeader(List<BonusInfo> bonusInfo, String date) {
        boolean found = false;
        // 确保 bonusInfo 列表不为空，并检查是否包含指定的日期
        if (!CollectionUtils.isEmpty(bonusInfo)) {
            // The whole list is scanned even after a match, and a null or empty list means no
            // header exists yet.
            for (BonusInfo info : bonusInfo) {
                // 如果该项是日期项，并且匹配目标日期，则标记为找到
                if (1 == info.getItemType() && info.getTime().equals(date)) {
                    found = true;
                }
            }
        }
        return found; // 如果没有匹配的日期，返回 false
    }
}
