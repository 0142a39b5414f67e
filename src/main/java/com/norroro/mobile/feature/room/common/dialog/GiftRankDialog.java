/*
 * Bottom-sheet list of room gift ranking entries, loaded page by page. initViews builds the
 * adapter and requests page 1 with a loading state, and loadRank posts the query. Its callbacks
 * feed handleRankResult, which sets the no-data or network state or fills the first page, and
 * appends and updates load-more for later pages. page and dataType are the shared state: load-more
 * advances page, and responses whose dataType no longer matches are dropped.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment;
import com.norroro.mobile.feature.room.common.adapter.GiftRankAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.NetworkUtils;
import com.pelnemex.xchat_core.bean.GiftRankInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.List;
import java.util.Map;

import core.ServiceLocator;

import dimens.ApiUrls;

import app.api.ApiCallbacks;

import account.user.LoginApi;

public class GiftRankDialog extends BaseStatusDialogFragment implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    private RadioGroup radioGroup;
    private ImageView closeButton;
    private RecyclerView listView;
    /**
     * Rank type currently on show; the loadRank callbacks compare their own dataType against it to
     * drop responses for another type.
     */
    private int dataType = 1;
    private long targetUid;
    private int roomType;
    private long roomId;

    private GiftRankAdapter adapter;
    /**
     * 1-based page number; it is raised before each load-more request and lowered again when that
     * page comes back empty while offline, so the next attempt repeats it.
     */
    private int page = 1;


    /**
     * @param list    数据
     * @param refresh 是否刷新
     */
    private void handleRankResult(final List<GiftRankInfo> list, final boolean refresh) {
        if (refresh) {
            removeStatus();
        }
        // 获取数据为空
        if (!CollectionUtils.isNotEmpty(list)) {
            if (isFirstPage()) {// 第一页 显示无数据
                // 无网络
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    showNetworkError();
                } else { // 有网络
                    showDefaultNoData();
                }
            } else {// 不是第一页拉取数据 显示到底了
                // 无网络
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    // Undo the increment from onLoadMoreRequested so a retry asks for the same
                    // page; when online, an empty page means the list has ended.
                    page--;
                    adapter.loadMoreFail();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        } else { // 获取数据成功
            if (isFirstPage()) { // 第一页 设置数据
                adapter.setGiftData(list, dataType);
                // Turns load-more off when page 1 does not fill the list, so a short first result
                // does not trigger a second request.
                adapter.disableLoadMoreIfNotFullPage(listView);
            } else {// 否则追加数据
                adapter.addGiftData(list, dataType);
                adapter.loadMoreComplete();
            }
        }
    }

    private boolean isFirstPage() {
        return page == 1;
    }

    private void onCloseClicked(final View v) {
        dismiss();
    }

    /**
     * @param dataType   数据类型
     * @param isRefresh  是否显示加载中
     */
    private void loadRank(final int dataType, final boolean isRefresh) {
        if (isRefresh) {
            showLoading();
        }

        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket());
        params.put("uid", String.valueOf(targetUid));
        // type is always sent as 1; the rank kind varies through dataType instead.
        params.put("type", String.valueOf(1));
        params.put("dataType", String.valueOf(dataType));
        params.put("roomType", String.valueOf(roomType));
        params.put("roomId", String.valueOf(roomId));
        ApiCallbacks.getInstance().post(ApiUrls.roomCtrbQueryByTypeUrl(), params, new NetCallback<List<GiftRankInfo>>() {

            @Override
            public void onSuccess(String description, List<GiftRankInfo> data) {
                if (GiftRankDialog.this.dataType != dataType) {
                    return;
                }
                handleRankResult(data, isRefresh);
            }

            @Override
            public void onFailure(int errorNo, String description) {
                if (GiftRankDialog.this.dataType != dataType) {
                    return;
                }
                // A failure is treated as an empty result. On page 1 it shows the network error or
                // no-data view depending on connectivity. On a later page with the network up, it
                // ends load-more rather than failing it.
                handleRankResult(null, isRefresh);
            }
        });
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
        closeButton = (ImageView) v.findViewById(R.id.iv_close);
        listView = (RecyclerView) v.findViewById(R.id.rv_list);

        adapter = new GiftRankAdapter();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (listView.getItemAnimator() != null)
            listView.getItemAnimator().setChangeDuration(0L);
        adapter.setOnLoadMoreListener(this, listView);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // The first request uses rank type 1 with the loading view, matching the initial dataType
        // field.
        loadRank(1, true);
    }

    @Override
    protected void onViewInitialized() {
        radioGroup.setOnCheckedChangeListener(this);

        closeButton.setOnClickListener((v) -> onCloseClicked(v));
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Missing arguments default to 0 and are sent to the server as "0".
        targetUid = bundle.getLong("targetUid", 0l);
        roomType = bundle.getInt("roomType", 0);
        roomId = bundle.getLong("roomId", 0l);
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected int setWindowAnimations() {
        return R.style.ErbanCommonWindowAnimationStyle;
    }

    @Override
    protected int setGravity() {
        // 80 is Gravity.BOTTOM, so the full-width window sits at the bottom of the screen.
        return 80;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_dialog_gift_rank;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter != null) {
            CollectionUtils.consume(this.adapter.getData());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list nears its end. The page is raised first, then
        // fetched without the loading view, so handleRankResult takes the append path.
        page++;
        loadRank(dataType, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
