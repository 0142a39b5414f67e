/*
 * Bottom sheet that lists the users waiting in the current room's mic request queue. initArguments
 * reads the owner and applied flags, and initViews takes the room id from AvRoomDataManager.
 * initViews then sets up the list before starting the request, so the adapter exists when the
 * answer arrives. Micro events from the adapter and the status view's retry both reload the queue.
 * Owners see no buttons, and other users see either apply or cancel. Both buttons only close the
 * sheet. onDestroy detaches the adapter's listeners, clears its data and drops it.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment;
import com.norroro.mobile.feature.room.common.adapter.TripleUpMicroListAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.NetworkUtils;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.List;
import java.util.Map;

import core.ServiceLocator;

import dimens.ApiUrls;

import app.api.ApiCallbacks;

import account.user.LoginApi;

public class UpMicroListDialog extends BaseStatusDialogFragment
        implements BaseQuickAdapter.OnItemChildClickListener, TripleUpMicroListAdapter.OnMicroEventListener {

    /**
     * These four views are looked up in initViews. They are only valid between initViews and the
     * destruction of the view.
     */
    RecyclerView recyclerView;
    DrawableTextView applyButton;
    DrawableTextView cancelButton;
    FrameLayout buttonContainer;

    /**
     * When true, the user is treated as already in the queue: cancel is shown and apply is hidden.
     */
    private boolean isApplyUpMicro;
    private boolean isRoomOwner;
    /**
     * This stays 0 when no room info is present, and then the request is sent with roomid "0".
     */
    private long roomId;
    /**
     * Created in setupList and nulled in onDestroy. The request callback reaches it through
     * getAdapter.
     */
    private TripleUpMicroListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_up_micro_list;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        this.isRoomOwner = getBooleanArgument(arguments, "IS_ROOM_OWNER");
        this.isApplyUpMicro = getBooleanArgument(arguments, "IS_APPLY_UP_MICRO");
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.tv_apply_list);
        applyButton = view.findViewById(R.id.dt_apply);
        cancelButton = view.findViewById(R.id.dt_cancel);
        buttonContainer = view.findViewById(R.id.fl_btn_container);
        // The room id is read once, when the view is built, so a later room change is not picked
        // up by reloads.
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null) {
            this.roomId = roomInfo.getRoomId();
        }
        // setupButtons runs last, but it depends only on the views and flags set above, not on the
        // request.
        setupList();
        loadMicroQueue();
        setupButtons();
    }

    @Override
    protected void onViewInitialized() {
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // The adapter's subscription is disposed and its listeners cleared before the
            // reference is dropped. Without this, the adapter would keep calling back into a
            // destroyed dialog.
            adapter.disposeSubscription();
            adapter.getData().clear();
            adapter.setMicroListener(null);
            adapter.setOnItemChildClickListener(null);
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected int setWindowAnimations() {
        return R.style.ErbanBottomSheetDialog;
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setupButtons() {
        // Owner: the whole button bar is hidden. Non-owner who has applied: only cancel shows.
        // Non-owner who has not applied: only apply shows.
        buttonContainer.setVisibility(isRoomOwner ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(isApplyUpMicro ? View.VISIBLE : View.GONE);
        applyButton.setVisibility(isApplyUpMicro ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(this::onCancelClick);
        applyButton.setOnClickListener(this::onApplyClick);
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The owner flag is passed on to the adapter, which decides per row what an owner may do.
        adapter = new TripleUpMicroListAdapter(isRoomOwner);
        adapter.setMicroListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * A queue or seat change (events 51 and 9) reloads the queue.
     */
    @Override
    public void onMicroAction() {
        loadMicroQueue();
    }

    private void loadMicroQueue() {
        showLoading();
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("roomid", String.valueOf(roomId));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        // Every call sends a new request. A reload from a micro event and one from a retry can
        // overlap, and the answer that comes back last fills the list.
        ApiCallbacks.getInstance().requestWithTag("roomMicQueue", ApiUrls.applyWaitListUrl(), params, new NetCallback<List<RoomConsumeInfo>>() {
            @Override
            public void onSuccess(String url, List<RoomConsumeInfo> list) {
                // A sheet closed before the answer came has no list left to fill.
                if (!isAdded()) {
                    return;
                }
                UpMicroListDialog.this.removeStatus();
                if (CollectionUtils.isNotEmpty(list)) {
                    // The isAdded check above is what keeps this from running once the sheet is
                    // gone and onDestroy may have nulled the adapter.
                    UpMicroListDialog.getAdapter(UpMicroListDialog.this).setNewData(list);
                } else {
                    // An empty answer shows the no-data image together with the text saying nobody
                    // has applied.
                    showNoDataMessage(R.mipmap.ic_micro_list_no_data, getString(R.string.s_there_are_currently_no_users_who_have_applied_for_mic_ranking));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!isAdded()) {
                    return;
                }
                UpMicroListDialog.this.removeStatus();
                // A failure while the network is up looks the same as an empty queue. Only a lost
                // connection shows the network error view, whose retry reloads the queue.
                if (NetworkUtils.isNetworkConnected(getActivity())) {
                    showNoDataMessage(R.mipmap.ic_micro_list_no_data, getString(R.string.s_there_are_currently_no_users_who_have_applied_for_mic_ranking));
                } else {
                    showNetworkError();
                }
            }
        });
    }

    /**
     * The status view's retry reloads the queue.
     */
    @Override
    public void onRetry() {
        loadMicroQueue();
    }

    private void onCancelClick(View view) {
        // Neither button sends an apply or cancel request. Both only close the sheet.
        dismiss();

    }

    private void onApplyClick(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // Gives the request callback access to the list adapter
    static TripleUpMicroListAdapter getAdapter(UpMicroListDialog dialog) {
        return dialog.adapter;
    }
}
