/*
 * Shows a paged list of AcrossItemInfo entries whose kind comes from an int session type read from
 * the launching intent. Both load hooks ask UserMsgPresenter for the current page with that type,
 * and results come back through showAcrossItems into showList. Tapping a row opens
 * UserInfoActivity for that entry's uid.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.activity.BaseMvpListActivity;
import com.norroro.mobile.contract.presenter.UserMsgPresenter;
import com.norroro.mobile.feature.old.adapter.ThumbListAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.AcrossItemInfo;

import java.util.List;

import app.view.contract.FriendView;

@CreatePresenter(UserMsgPresenter.class)
public class ThumbListMyActivity extends BaseMvpListActivity<ThumbListAdapter, FriendView, UserMsgPresenter> implements FriendView {


    /**
     * Set from the "session_type" extra in handleIntent and 0 when the extra is absent; 1 selects
     * the my_likes_people title, any other value gives likes_me_people.
     */
    private int sessionType;

    public static void launch(Context activity, int type) {
        Intent intent = new Intent(activity, ThumbListMyActivity.class);
        intent.putExtra("session_type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onAfterLoadData() {
        getMvpPresenter().loadAcrossItemsPaged(sessionType, getCurrentPage());
    }

    @Override
    public void loadData() {
        getMvpPresenter().loadAcrossItemsPaged(sessionType, getCurrentPage());
    }

    @Override
    public void showAcrossItems(List<AcrossItemInfo> items) {
        showList(items);
    }

    @Override
    protected String getDefaultTitle() {
        return getString(sessionType == 1 ? R.string.my_likes_people : R.string.likes_me_people);
    }

    @Override
    protected ThumbListAdapter createAdapter() {
        return new ThumbListAdapter();
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, so the lookup is skipped when there is no list
        // data to read from.
        if (hasListData()) {
            AcrossItemInfo userInfo = ((ThumbListAdapter) ThumbListMyActivity.this.adapter).getData().get(position);
            UserInfoActivity.Companion.start(this, userInfo.getUid());
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        sessionType = intent.getIntExtra("session_type", 0);
    }
}
