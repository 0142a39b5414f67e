/*
 * Lists the room consume entries (RoomConsumeInfo) for the room the user is currently in and opens
 * a user profile dialog on tap. loadData asks the presenter for the list using the uid of the room
 * held by AvRoomDataManager. The presenter returns the result through showConsumeInfo, which hands
 * it to the base list handling. Pull-to-refresh and load-more are both turned off.
 */
package com.norroro.mobile.feature.room.voicechat.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.fragment.BaseMvpListFragment;
import com.norroro.mobile.contract.presenter.HomeUserListPresenter;
import com.norroro.mobile.feature.room.common.adapter.RoomConsumeListAdapter;
import com.norroro.mobile.feature.room.common.dialog.RoomUserInfoDialog;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import java.util.List;

import app.room.callback.RoomConsumeView;

import decoration.RecyclerDividerDecoration;

public class RoomContributeFragment extends BaseMvpListFragment<RoomConsumeListAdapter, RoomConsumeView, HomeUserListPresenter> implements RoomConsumeView {

    @Override
    public void showConsumeInfo(List<RoomConsumeInfo> roomInfos) {
        handleListResult(roomInfos);
    }

    @Override
    public void onListPreInit() {
        recyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext(), 1, 2, R.color.app_bg));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void onBeforeBindEvents() {
        // Routes item taps on the adapter to onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {
        AvRoomDataManager manager = AvRoomDataManager.getInstance();
        RoomInfo currentRoomInfo = manager.getRoomInfo();
        // With no current room, nothing is requested and the list stays as it is.
        if (currentRoomInfo != null) {
            getMvpPresenter().loadRoomConsumeList(currentRoomInfo.getUid());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The guard skips taps while the adapter has no data; position is used directly as an
        // index into the adapter's data list.
        if (hasAdapterData()) {
            RoomConsumeInfo consumeInfo = (RoomConsumeInfo) ((RoomConsumeListAdapter) this.adapter).getData().get(position);
            // 打开用户信息
            RoomUserInfoDialog.newInstance(consumeInfo.getUid()).show(getChildFragmentManager(), RoomUserInfoDialog.Companion.getLogTag());
        }
    }

    @Override
    protected RoomConsumeListAdapter createAdapter() {
        return new RoomConsumeListAdapter(this.context);
    }
}
