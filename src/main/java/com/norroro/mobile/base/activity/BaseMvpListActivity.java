/*
 * Base activity for a paged list screen: a RecyclerView with pull-to-refresh and load-more, driven
 * by a page counter that starts at 1. onCreate sets the layout, then runs handleIntent, bindViews,
 * startLoad and setOnListener in that order, with empty hooks a subclass overrides at each step.
 * onRefresh resets the page and onLoadMoreRequested advances it, and each then calls loadData. The
 * subclass fetches that page and passes the result to showList or showListWithTip, which route
 * into handleListResult to replace or append adapter data. A scroll listener pauses image loading
 * while the list moves, and onDestroy detaches and nulls the views and adapter.
 */
package com.norroro.mobile.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.widget.RecyclerViewNoBugLinearLayoutManager;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.GiftPicItem;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The activity itself becomes the refresh and load-more listener once setOnListener runs; the two
 * item click callbacks below are empty, and this class never registers them on the adapter, only
 * clears them in onDestroy.
 */
public abstract class BaseMvpListActivity<T extends BaseQuickAdapter, V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends BaseMvpActivity<V, P> implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    public T adapter;
    public RecyclerView recyclerView;
    public AppToolBar toolbar;
    public SwipeRefreshLayout refreshLayout;

    /**
     * currentPage is the only paging state. It is reset to firstPage in bindViews and onRefresh,
     * incremented by onLoadMoreRequested, and stepped back by handleListResult when a later page
     * comes back empty while offline.
     */
    private int firstPage = 1;
    private int currentPage = firstPage;

    //默认每页20条数据
    public int pageSize = 20;

    /**
     * Pauses Glide requests for this activity while the list is dragged or settling and resumes
     * them when scrolling goes idle, so images only start loading once the list is at rest; the
     * isActivityValid check comes first so no Glide call is made for an activity it rejects.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!isActivityValid()) {
                    return;
                }
                Glide.with(BaseMvpListActivity.this).resumeRequests();
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (!isActivityValid()) {
                    return;
                }
                Glide.with(BaseMvpListActivity.this).pauseRequests();
            }
        }
    };

    /**
     * Passes an empty tip and no image resource, then replays the RecyclerView's layout animation
     * after the data is set.
     */
    protected <D> void showList(List<D> list) {
        handleListResult(list, "", 0);
        recyclerView.scheduleLayoutAnimation();

    }

    /**
     * Empty by default; its only callers here are onRefresh and onLoadMoreRequested, which set
     * currentPage first, so an override should request getCurrentPage() and report back through
     * showList or showListWithTip.
     */
    public void loadData() {
    }

    protected abstract T createAdapter();

    /**
     * 列表为空时显示提示文字
     *
     * @param text 提示文字
     * @param <D>  列表的Bean
     */
    protected <D> void showListWithTip(List<D> list, String text) {
        handleListResult(list, text, 0);
    }


    protected String getDefaultTitle() {
        return getString(R.string.app_name);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isAutoLoadOnStart() {
        return true;
    }


    /**
     * 有空数据时的占位图
     */
    protected <D> void handleListResult(List<D> dataList, String tip, int emptyResId) {
        // Page 1 replaces the adapter data and any later page appends: for example, 20 items on
        // page 1 go through setNewData and then disableLoadMoreIfNotFullPage, which turns
        // load-more off when they don't fill the screen. An empty page 1 clears the list and calls
        // showNoData(tip) or showNetworkErr, depending on connectivity. An empty page 3 calls
        // loadMoreEnd when online; offline it moves currentPage back to 2 and calls loadMoreFail,
        // so the next load-more request increments to 3 again and retries that page.
        hideStatus();
        if (CollectionUtils.isNotEmpty(dataList)) {
            if (currentPage == firstPage) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (adapter != null) {
                    adapter.setNewData(dataList);
                    adapter.disableLoadMoreIfNotFullPage(recyclerView);
                }
            } else {
                if (adapter != null) {
                    adapter.addData(dataList);
                    adapter.loadMoreComplete();
                }
            }
        } else {
            if (currentPage == firstPage) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (adapter != null) {
                    adapter.setNewData(null);
                }
                if (GiftPicItem.isNetworkAvailable(Utils.getApp())) {
                    showNoData(tip);
                } else {
                    showNetworkErr();
                }
            } else {
                if (GiftPicItem.isNetworkAvailable(Utils.getApp())) {
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    currentPage = currentPage - 1;
                    if (adapter != null) {
                        adapter.loadMoreFail();
                    }
                }
            }
        }
    }

    protected void initToolbar(AppToolBar mToolBar) {

    }

    /**
     * 是否允许下拉刷新
     *
     * @return true/false
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 是否允许加载更多
     *
     * @return true/false
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }


    @Override
    public void onRefresh() {
        currentPage = firstPage;
        loadData();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFirstPage() {
        return firstPage;
    }

    protected View getCustomContentView() {
        return null;
    }


    protected int getLayoutId() {
        return R.layout.activity_layout_base_list;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new RecyclerViewNoBugLinearLayoutManager(this);
    }


    /**
     * 其它views的初始化
     *
     */
    protected void initViews() {
    }

    /**
     * 其它views的设置监听等
     *
     */
    protected void initListeners() {
    }

    /**
     * 在设置适配器之后调用
     *
     */
    protected void onAdapterReady() {

    }

    /**
     * 在数据加载之后initData2
     */
    protected void onAfterLoadData() {

    }


    @Override
    public void initData2() {
        if (isAutoLoadOnStart()) {
            showLoading();
        }
        onAfterLoadData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null getCustomContentView replaces the getLayoutId layout; it is called a second
        // time to get the view that is actually set.
        if (getCustomContentView() != null) {
            setContentView(getCustomContentView());
        } else {
            int mLayoutResId = getLayoutId();
            setContentView(mLayoutResId);
        }
        handleIntent(getIntent());
        bindViews();
        startLoad();
        setOnListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These fields are nulled after super.onDestroy, so any callback that still reads them
        // afterwards must expect null; the adapter's data list is cleared in place.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.clearAnimation();
            refreshLayout = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.getData().clear();
            adapter.setOnItemClickListener(null);
            adapter.setOnItemChildClickListener(null);
            adapter = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        currentPage = currentPage + 1;
        loadData();
    }


    /**
     * Does not call loadData: when isAutoLoadOnStart is true it calls showLoading, then always
     * runs onAfterLoadData, so the first request has to start from that hook. initData2 runs the
     * same two steps.
     */
    protected void startLoad() {
        if (isAutoLoadOnStart()) {
            showLoading();
        }
        onAfterLoadData();
    }

    protected void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        refreshLayout = findViewById(R.id.srl_base_refresh);
        recyclerView = findViewById(R.id.rv_base_list);
        initViews();
        //设置工具条
        if (toolbar != null) {
            initToolbar(toolbar);
            toolbar.setTitle(getDefaultTitle());
        }
        currentPage = firstPage;
        initOtherViews();
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.yy_theme);
        }
        // The layout manager is set before the adapter is created; with
        // setRecycleChildrenOnDetach, a LinearLayoutManager recycles its children when the
        // RecyclerView is detached.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setRecycleChildrenOnDetach(true);
        }
        // recyclerView is used without a null check from here on, so the layout must contain
        // rv_base_list.
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);
        // Turning off change animations stops items from cross-fading on notifyItemChanged; the
        // cast relies on the animator being a SimpleItemAnimator, which the default
        // DefaultItemAnimator is.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        onAdapterReady();

    }
    //设置属性或者监听
    protected void initOtherViews() {

    }

    protected void setOnListener() {
        if (toolbar != null) {
            back(toolbar);
        }
        initListeners();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnabled(isRefreshEnabled());
        }
        //加载更多
        if (adapter != null) {
            // The load-more listener is attached only when isLoadMoreEnabled is true, and it needs
            // recyclerView, so this has to run after bindViews.
            final boolean enabled = isLoadMoreEnabled();
            adapter.setEnableLoadMore(enabled);
            if (enabled) {
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
    }

    protected void handleIntent(Intent intent) {
    }

    protected boolean hasListData() {
        return adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
    }
}
