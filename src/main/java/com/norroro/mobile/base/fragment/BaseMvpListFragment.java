/*
 * Paged list fragment on top of an MVP base: setupViews finds a SwipeRefreshLayout and
 * RecyclerView in the shared layout and installs the subclass adapter, and bindEvents hooks up
 * pull-to-refresh and load-more. currentPage starts at 1; refresh and reload reset it and
 * load-more increments it. Subclasses fetch that page and pass the list to handleListResultFull,
 * which replaces or appends data and decides whether more pages remain. Glide requests are paused
 * while the list scrolls and resumed when it is idle. onDestroy disposes subscriptions and
 * detaches listeners, adapter and views.
 */
package com.norroro.mobile.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.utils.UIUtils;
import com.norroro.mobile.widget.RecyclerViewNoBugLinearLayoutManager;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.NetworkUtils;

import com.bumptech.glide.Glide;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseMvpListFragment<T extends BaseQuickAdapter, V, P extends AbstractMvpPresenter<V>>
        extends BaseMvpFragment<V, P> implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Disposed in onDestroy, which then sets the field to null.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    public T adapter;
    private int firstPage = 1;
    /**
     * Compared with firstPage to tell a first-page result, which replaces the list, from a later
     * page, which is appended.
     */
    private int currentPage = firstPage;
    /**
     * A first page shorter than this ends load-more, for example 15 items with the default 20.
     */
    public int pageSize = 20;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_list;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (recyclerView == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Returns without touching Glide when UIUtils reports the activity as invalid.
                if (!UIUtils.checkActivityValid(getActivity())) {
                    return;
                }
                Glide.with(context).resumeRequests();
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (!UIUtils.checkActivityValid(getActivity())) {
                    return;
                }
                Glide.with(context).pauseRequests();
            }
        }
    };

    @Override
    public void onRefresh() {
        // A pull gesture restarts from page 1, shows the refresh indicator and goes through
        // loadData.
        currentPage = firstPage;
        showRefreshing();
        loadData();
    }

    @Override
    public void reloadData() {
        // Unlike onRefresh, this restarts through onRequestData and requestData(true) rather than
        // loadData.
        currentPage = firstPage;
        onRequestData();
        requestData(true);
    }

    protected void onListReady() {
    }

    public void onListPreInit() {
    }

    protected <D> void handleListResult(List<D> result) {

        // Uses the default empty text and condition 0.
        handleListResultFull(result, getString(R.string.s_no_data_yet), 0);
    }

    @Override
    public void setupViews() {
        if (getArguments() != null) {
            readArguments(getArguments());
        }
        // Resets the page so a rebuilt view starts again from page 1.
        currentPage = firstPage;
        refreshLayout = rootView.findViewById(R.id.srl_base_refresh);
        recyclerView = rootView.findViewById(R.id.rv_base_list);
        // These hooks run after both views are found but before they are configured and before the
        // adapter is created.
        initExtraViews();
        onListPreInit();
        recyclerView.setHasFixedSize(true);
        refreshLayout.setColorSchemeResources(R.color.yy_theme);
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        // Makes the layout manager return its children to the view pool when the RecyclerView is
        // detached.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setRecycleChildrenOnDetach(true);
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);
        // Assumes the animator is a SimpleItemAnimator; turning off change animations makes item
        // updates redraw without a crossfade.
        if (recyclerView.getItemAnimator() != null) {
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        }

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        onListReady();
    }

    protected <D> void handleListResultWithHint(List<D> result, String emptyHint) {

        handleListResultFull(result, emptyHint, 0);
    }

    protected <D> void handleListResultFull(List<D> result, String emptyHint, int condition) {
        // Clears any status view first, so the list or a new status replaces it.
        hideStatus();
        if (CollectionUtils.isNotEmpty(result)) {
            // 加载到数据
            if (currentPage == firstPage) {
                refreshLayout.setRefreshing(false);
                adapter.setNewData(result);
                // 加载数据小于pageSize条 没有更多数据
                if (result.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                adapter.addData(result);
                adapter.loadMoreComplete();
            }
        } else {
            // Empty first page: shows the empty hint when a network is available, otherwise a
            // network error.
            if (currentPage == firstPage) {
                refreshLayout.setRefreshing(false);
                if (NetworkUtils.isNetworkAvailable(Utils.getApp())) {
                    showNoData(condition, emptyHint);
                } else {
                    showNetworkError();
                }

            } else {
                if (NetworkUtils.isNetworkAvailable(Utils.getApp())) {
                    adapter.loadMoreEnd();
                } else {
                    // Empty later page with no network: steps the page back, so page 3 failing
                    // returns currentPage to 2 and the next load-more asks for page 3 again.
                    --currentPage;
                    adapter.loadMoreFail();
                }
            }

        }
    }

    /**
     * Read once in bindEvents; overriding it to false disables load-more and skips registering the
     * listener.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    protected int getCurrentPage() {
        return currentPage;
    }

    protected void readArguments(Bundle arguments) {

    }

    protected void onBeforeBindEvents() {

    }

    @Override
    public void bindEvents() {
        // Subclass hook that runs before the refresh and load-more listeners are attached.
        onBeforeBindEvents();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnabled(isRefreshEnabled());
        }
        if (adapter != null) {
            boolean loadMoreEnabled = isLoadMoreEnabled();
            adapter.setEnableLoadMore(loadMoreEnabled);
            if (loadMoreEnabled) {
                // The listener is bound to this RecyclerView, so load-more only works after
                // setupViews has set recyclerView.
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
    }

    public void loadData() {

    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new RecyclerViewNoBugLinearLayoutManager(getActivity());
    }

    abstract protected T createAdapter();

    protected void initExtraViews() {

    }

    //判断adapter是否为空
    protected boolean isAdapterEmpty() {
        return adapter == null || CollectionUtils.isEmpty(adapter.getData());
    }

    @Override
    public void initiate() {
        // First load goes through the same indicator and loadData path as a pull-to-refresh.
        showRefreshing();
        loadData();
    }

    protected boolean hasAdapterData() {
        return adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
    }

    public void onRequestData() {
    }

    public void requestData(boolean fullScreen) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so requestData sees the page it must fetch;
        // it passes false to avoid a full-screen load.
        ++currentPage;
        onRequestData();
        requestData(false);
    }

    public boolean isLoadingFullScreen() {
        return false;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    protected void showRefreshing() {
        // The default is false, so the swipe spinner is used unless a subclass switches to
        // full-screen loading.
        if (isLoadingFullScreen()) {
            showLoading();
        } else {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }

        // Each view is checked for null, so a fragment destroyed before setupViews skips its
        // cleanup.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.clearAnimation();
            refreshLayout = null;
        }

        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            // The scroll listener is cleared only when recyclerView was set.
            scrollListener = null;
            recyclerView = null;
        }

        if (adapter != null) {
            // Empties the adapter's data list before dropping the adapter reference.
            adapter.getData().clear();
            adapter.setOnItemClickListener(null);
            adapter.setOnItemChildClickListener(null);
            adapter = null;
        }
    }
}
