/*
 * Base for withdraw screens. It binds the shared withdraw layout and loads withdraw info through
 * WithdrawPresenter, while subclasses supply the list adapter, their own data request and the UI
 * refresh. onCreate binds views, then runs initView, setupListeners and initData; initData sets up
 * the list, requests withdraw info and calls requestData. Each non-null WithdrawInfo replaces the
 * field and triggers onWithdrawInfoReceived and refreshUi, and a wallet refresh event requests it
 * again.
 */
package com.norroro.mobile.feature.old.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.WithdrawPresenter;
import com.norroro.mobile.feature.old.WalletInfoClient;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.WithdrawInfo;

import app.view.contract.WithdrawView;

import core.CoreEvent;

@CreatePresenter(WithdrawPresenter.class)
public abstract class BaseMvpWithdrawActivity<T extends BaseQuickAdapter, Z> extends BaseMvpActivity<WithdrawView, WithdrawPresenter> implements WithdrawView {

    protected AppToolBar toolbar;
    protected TextView tvUserZhifubao;
    protected TextView tvUserZhifubaoName;
    protected TextView tvDiamondNumWithdraw;
    protected TextView tvDiamondNums;
    protected ImageView zhifubao;
    protected FrameLayout rlyBinder;
    protected RelativeLayout rlyBinderSucceed;
    protected RecyclerView recyclerView;
    TextView tvWithdrawCount;
    protected T adapter;
    /**
     * Starts as an empty object, so subclasses can read it before the first load returns.
     */
    protected WithdrawInfo withdrawInfo = new WithdrawInfo();
    protected int selectedIndex = -1;

    protected boolean checked = false;

    private void openBinderPage(View view) {
        BinderWeixinPayActivity.start(this);
    }

    private static void onSucceedClicked(View view) {
    }

    protected void onWithdrawInfoReceived() {
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected void afterInitData() {
    }

    protected void setupListeners() {
        // Tapping the binder row opens BinderWeixinPayActivity. The bound-state row has an empty
        // handler.
        rlyBinder.setOnClickListener(this::openBinderPage);
        rlyBinderSucceed.setOnClickListener(BaseMvpWithdrawActivity::onSucceedClicked);
        back(toolbar);
    }

    /**
     * The layout manager and adapter are set before any request, so results have a list to land
     * in. The subclass hooks afterInitData and requestData run last.
     */
    protected void initData() {
        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        getMvpPresenter().loadWithdrawInfo();
        afterInitData();
        requestData();
    }

    protected void initView() {
    }

    protected abstract T createAdapter();

    protected abstract void requestData();

    @Override
    public void showWithdrawInfo(WithdrawInfo i, String msg) {
        if (i != null) {
            withdrawInfo = i;
            onWithdrawInfoReceived();
            refreshUi();
        } else {
            toast(msg);
        }
    }


    protected abstract void refreshUi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        toolbar = findViewById(R.id.toolbar);
        tvUserZhifubao = findViewById(R.id.tv_user_zhifubao);
        tvUserZhifubaoName = findViewById(R.id.tv_user_zhifubao_name);
        tvDiamondNumWithdraw = findViewById(R.id.tv_diamondNum_withdraw);
        tvDiamondNums = findViewById(R.id.tv_diamondNums);
        zhifubao = findViewById(R.id.zhifubao);
        rlyBinder = findViewById(R.id.rly_binder);
        rlyBinderSucceed = findViewById(R.id.rly_binder_succeed);
        recyclerView = findViewById(R.id.recyclerView);
        tvWithdrawCount = findViewById(R.id.tv_withdraw_count);

        // Every view field is assigned above before these hooks run, since setupListeners and
        // initData dereference them.
        initView();

        setupListeners();

        initData();
    }

    /**
     * Reloads withdraw info when a WalletInfoClient refresh event arrives; the result comes back
     * through showWithdrawInfo.
     */
    @CoreEvent(coreClientClass = WalletInfoClient.class)
    public void onRefreshWalletInfoEvent() {
        getMvpPresenter().loadWithdrawInfo();
    }
}
