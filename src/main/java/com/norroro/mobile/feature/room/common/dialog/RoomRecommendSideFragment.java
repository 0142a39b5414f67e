/*
 * Shows a side panel of recommended rooms that slides in from the end edge of a full-screen window
 * with no dimming. initViews sets up the list and then starts the network request. The callback
 * either fills the adapter or shows a no-data status. Tapping the placeholder area or any room
 * closes the panel. dismiss drops the adapter, so an answer that arrives after closing finds
 * nothing to fill.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment;
import com.norroro.mobile.feature.room.common.adapter.RoomRecommendAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.bean.HomeRoomInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.List;
import java.util.Map;

import core.ServiceLocator;

import dimens.ApiUrls;

import app.api.ApiCallbacks;

import account.user.LoginApi;

public class RoomRecommendSideFragment extends BaseStatusDialogFragment {

    /**
     * Created in initViews and set to null in dismiss. The request callback reads this field and
     * checks it for null before every use.
     */
    private RoomRecommendAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_room_recommend_side;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.place_holder).setOnClickListener(this::onPlaceHolderClick);
        RecyclerView rvBaseList = view.findViewById(R.id.rv_base_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvBaseList.setLayoutManager(layoutManager);
        adapter = new RoomRecommendAdapter(getContext());
        adapter.setOnItemClickListener(this::onItemClick);
        if (rvBaseList.getItemAnimator() != null) {
            // A change duration of 0 turns off the cross-fade when an item is updated in place.
            rvBaseList.getItemAnimator().setChangeDuration(0);
        }
        rvBaseList.setAdapter(adapter);
        // The request starts only after the adapter is attached, so a fast answer still has a list
        // to fill.
        loadRecommendRooms();
    }

    @Override
    protected void onViewInitialized() {
    }

    private void onPlaceHolderClick(View view) {
        dismiss();
    }

    @Override
    protected int setGravity() {
        return Gravity.END | Gravity.CENTER_VERTICAL;
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected int setWindowAnimations() {
        return R.style.WindowTranslateAnimationStyle;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // The window covers the whole screen, and dimAmount 0 keeps the area outside the panel
        // undimmed. The gravity returned above pins the panel's animation to the end edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getAttributes().dimAmount = 0F;
    }

    @Override
    public void dismiss() {
        // Both the placeholder click and an item click end here, and dismiss may run more than
        // once. The null check lets a repeated call pass straight to super.dismiss.
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
            adapter = null;
        }
        super.dismiss();
    }

    /**
     * Every item does the same thing. The position and the clicked view are not read.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
    }

    private void loadRecommendRooms() {
        showLoadingIn(getView(), 0, R.color.transparent);
        Map<String, String> params = CommonParamUtil.getCommonParams();
        // The login ticket and uid from LoginApi are added on top of the common parameters.
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        ApiCallbacks.getInstance().request(ApiUrls.leftSideListUrl(), params, new NetCallback<List<HomeRoomInfo>>() {
            @Override
            public void onSuccess(String url, List<HomeRoomInfo> list) {
                // The loading status is removed first in both branches, so the no-data status
                // never stacks on top of the spinner.
                RoomRecommendSideFragment.this.removeStatus();
                if (CollectionUtils.isNotEmpty(list)) {
                    RoomRecommendAdapter roomAdapter = RoomRecommendSideFragment.this.adapter;
                    if (roomAdapter != null) {
                        roomAdapter.setNewData(list);
                    }
                } else {
                    // An empty answer and a failed request both end with the same transparent
                    // no-data status, so the user sees no difference between them.
                    showNoDataStatus(android.R.color.transparent, 56);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                RoomRecommendSideFragment.this.removeStatus();
                showNoDataStatus(android.R.color.transparent, 56);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
