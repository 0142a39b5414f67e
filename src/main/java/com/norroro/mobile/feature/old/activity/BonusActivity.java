/*
 * Paged list of bonus records with totals, filtered by a year-month chosen in a library time
 * picker. page and queryMonth are the shared request state: pull-to-refresh and month selection
 * reset page to 1, load-more increments it, and every path calls loadBonusPage with both.
 * showBonusInfo either replaces the list and totals for page 1 or appends later pages, and
 * showBonusMessage handles failures. bonusList mirrors what was loaded and is returned by
 * getBonusInfos.
 */
package com.norroro.mobile.feature.old.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.juxiao.androidx.widget.AppToolBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.BonusPresenter;
import com.norroro.mobile.feature.old.adapter.BonusAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.BonusInfo;

import java.util.ArrayList;
import java.util.List;

import app.view.contract.BonusView;
import app.image.DateFormatter;
import app.picker.callback.TimePickerListener;

@CreatePresenter(BonusPresenter.class)
public class BonusActivity extends BaseMvpActivity<BonusView, BonusPresenter> implements BonusView, View.OnClickListener, TimePickerListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private BonusAdapter adapter;
    private TextView bonusNum;
    private TextView bonusNumTotal;
    /**
     * A library picker builder, not the login package's dialog. A new dialog is built from it on
     * each tap of the time icon.
     */
    protected TimePickerDialog.Builder timePicker;
    /**
     * 收益列表
     */
    private List<BonusInfo> bonusList = new ArrayList<>();
    private int page = 1;
    /**
     * Empty until a month is chosen; onDateSet fills it and each request passes it on.
     */
    private String queryMonth = "";
    private String pattern = "yyyy-MM";

    private void initView() {
        findViewById(R.id.iv_time).setOnClickListener(this);
        ((AppToolBar) findViewById(R.id.title_bar)).setOnLeftImgBtnClickListener(this::finish);
        bonusNum = findViewById(R.id.bonus_num);
        bonusNumTotal = findViewById(R.id.bonus_num_total);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new BonusAdapter(bonusList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, so showBonusInfo and showBonusMessage see
                // the page being loaded.
                page++;
                getMvpPresenter().loadBonusPage(page, queryMonth);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getMvpPresenter().loadBonusPage(page, queryMonth);
            }
        });

        // Configured once here: year and month wheels only, blank unit labels, and this activity
        // as the callback that receives onDateSet.
        timePicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)// 只显示 年月
                .setTitleStringId(getString(R.string.date_choice))
                .setCancelStringId(getString(R.string.s_cancel))
                .setSureStringId(getString(R.string.s_confirm))
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setThemeColor(getResources().getColor(R.color.white))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setCallBack(this);
    }

    public void loadData() {
        swipeRefresh.setRefreshing(true);
        getMvpPresenter().loadBonusPage(page, queryMonth);
    }


    @Override
    public void showBonusInfo(List<BonusInfo> list, String bonus, String bonusNumTotal) {
        swipeRefresh.setRefreshing(false);
        if (CollectionUtils.isEmpty(list)) {
            if (page == 1) {
                bonusList.clear();
                adapter.setNewData(new ArrayList<>());
                this.bonusNum.setText(bonus);
                this.bonusNumTotal.setText(bonusNumTotal);
                showNoData(getString(R.string.invitation_no_data));
            } else {
                adapter.loadMoreEnd(true);
            }
        } else {
            hideStatus();
            if (page == 1) {
                bonusList.clear();
                this.bonusNum.setText(bonus);
                this.bonusNumTotal.setText(bonusNumTotal);
                bonusList.addAll(list);
                adapter.setNewData(list);
                // Fewer than 10 rows on the first page turns load-more off: 7 rows disable it,
                // while 10 rows leave it on.
                if (list.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                // Later pages are added to both bonusList and the adapter, so the two stay in
                // step.
                bonusList.addAll(list);
                adapter.loadMoreComplete();
                adapter.addData(list);
            }
        }
    }

    @Override
    public void showBonusMessage(String msg) {
        // A failed first page shows the network error state. A failed later page steps page back
        // so the next load-more retries it: if page 3 fails, page returns to 2 and the retry asks
        // for 3 again.
        if (page == 1) {
            swipeRefresh.setRefreshing(false);
            showNetworkErr();
        } else {
            page--;
            adapter.loadMoreFail();
            toast(msg);
        }
    }

    @Override
    public List<BonusInfo> getBonusInfos() {
        return bonusList;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_time) {
            // The tag lookup stops a double tap from showing the dialog twice.
            if (getSupportFragmentManager().findFragmentByTag("year_month_day") == null) {
                timePicker.build().show(getSupportFragmentManager(), "year_month_day");
                // Running the pending transaction at once registers the tag now, so a second tap
                // finds the fragment.
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback drops the builder's reference to this activity.
        if (timePicker != null) {
            timePicker.setCallBack(null);
            timePicker = null;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked time is formatted as yyyy-MM and gets -00 appended before it becomes the
        // month filter. The list then restarts at page 1 behind a loading indicator.
        queryMonth = DateFormatter.format(millseconds, pattern);
        queryMonth += "-00";
        page = 1;
        showLoading();
        getMvpPresenter().loadBonusPage(page, queryMonth);
    }
}
