/*
 * Pages through AcrossItemInfo entries from one of two server URLs, chosen by the "session_type"
 * extra, and opens a user's profile when a row is tapped. The presenter fetches the current page
 * and returns it through showAcrossItems, which passes it to the base list's showList.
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

import dimens.ApiUrls;

/**
 * <p> 最近访客和配对的历史记录 </p>
 */
@CreatePresenter(UserMsgPresenter.class)
public class RecentContactListActivity extends BaseMvpListActivity<ThumbListAdapter, FriendView, UserMsgPresenter>
		implements FriendView {

	/**
	 * Read from the "session_type" extra with default 0. A value of 1 selects the visitor record
	 * URL and title; any other value, including 0, selects the matchmaking ones.
	 */
	private int sessionType;

	public static void start(Context context, int type) {
		Intent intent = new Intent(context, RecentContactListActivity.class);
		intent.putExtra("session_type", type);
		context.startActivity(intent);
	}

	@Override
	protected void onAfterLoadData() {
		// This hook and loadData both request the current page with the same URL choice.
		getMvpPresenter().loadAcrossItems(getCurrentPage(), sessionType == 1 ? ApiUrls.visitorRecordUrl() : ApiUrls.matchmakingDataUrl());
	}

	@Override
	public void showAcrossItems(List<AcrossItemInfo> list) {
		showList(list);
	}

	@Override
	public void loadData() {
		getMvpPresenter().loadAcrossItems(getCurrentPage(), sessionType == 1 ? ApiUrls.visitorRecordUrl() : ApiUrls.matchmakingDataUrl());
	}

	@Override
	protected String getDefaultTitle() {
		return sessionType == 1 ? getString(R.string.recent_visitors) : getString(R.string.matchmaker_record);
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
		// The hasListData guard keeps a tap from indexing into an empty list.
		if (hasListData()) {
			AcrossItemInfo info = ((ThumbListAdapter) this.adapter).getData().get(position);
			UserInfoActivity.Companion.start(this, info.getUid());
		}
	}

	@Override
	protected void handleIntent(Intent intent) {
		sessionType = intent.getIntExtra("session_type", 0);
	}

}
