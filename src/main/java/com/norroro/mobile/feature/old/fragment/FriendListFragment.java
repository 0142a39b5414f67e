/*
 * Shows the current user's friends as a paged list. Each load, refresh or data request asks the
 * presenter for the current page, and the presenter returns the result through showFriends.
 * Tapping a row opens a one-to-one NIM chat with that friend. Tapping the avatar inside a row
 * opens the friend's profile instead.
 */
package com.norroro.mobile.feature.old.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.fragment.BaseMvpListFragment;
import com.norroro.mobile.contract.presenter.UserMsgPresenter;
import com.norroro.mobile.feature.old.activity.UserInfoActivity;
import com.norroro.mobile.feature.old.adapter.FriendListAdapter;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.FriendUser;

import app.view.contract.FriendView;

import java.util.List;

@CreatePresenter(UserMsgPresenter.class)
public class FriendListFragment extends BaseMvpListFragment<FriendListAdapter, FriendView, UserMsgPresenter>
        implements FriendView {

    public static Fragment newInstance() {
        return new FriendListFragment();
    }

    @Override
    public void loadData() {
        // The inherited page size is set to 10 on every loadData call, before the request for the
        // current page is sent.
        pageSize = 10;
        getMvpPresenter().loadFriends(getCurrentPage());
    }

    @Override
    public void onRefresh() {
        // Refresh shows the loading state first, then requests the same current page again.
        showLoading();
        getMvpPresenter().loadFriends(getCurrentPage());
    }

    @Override
    public void showFriends(List<FriendUser> friendUsers) {
        // The base list handler gets the result together with the empty-state text and image to
        // show when there are no friends.
        handleListResultFull(friendUsers, getString(R.string.s_15100_no_friends_currently), R.drawable.ic_user_null_data);
    }

    @Override
    protected boolean needSetupStatusBar(int backgroundColorId) {
        return false;
    }

    @Override
    protected void onBeforeBindEvents() {
        // This fragment handles both whole-row taps and child-view taps, so both reach the two
        // handlers below.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRequestData() {
        getMvpPresenter().loadFriends(getCurrentPage());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexing happens only when the adapter exists and holds data, so an empty list never
        // reaches get(position).
        if (this.adapter != null && CollectionUtils.isNotEmpty(this.adapter.getData())) {
            FriendUser friendUser = this.adapter.getData().get(position);
            if (view.getId() == R.id.avatar) {
                if (friendUser != null) {
                    // The uid is narrowed with intValue, because the profile screen's start method
                    // is called with an int.
                    UserInfoActivity.Companion.start(context, friendUser.getUid().intValue());
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter != null && CollectionUtils.isNotEmpty(this.adapter.getData())) {
            FriendUser friendUser = this.adapter.getData().get(position);
            // The chat session account is the friend's uid turned into a string, and the nickname
            // is passed alongside it.
            NimUIKit.startP2PSession(context, String.valueOf(friendUser.getUid()), friendUser.getNick());
        }

    }

    @Override
    protected FriendListAdapter createAdapter() {
        return new FriendListAdapter();
    }

}
