/*
 * Lists the lucky bags received for one package, whose id is read from the launch intent. Every
 * load path (onAfterLoadData, loadData and initData2) runs the same presenter request with the
 * current room info. If there is no current room, it toasts and closes. The toolbar gets white
 * text on a red background and a visible right button wired to sendRedPacket.
 */
package com.norroro.mobile.feature.room.common.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.view.contract.TurntableView;

import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpListActivity;
import com.norroro.mobile.contract.presenter.VideoRoomDetailPresenter;
import com.norroro.mobile.feature.room.common.adapter.RedPackageListAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.ReceiveRedPackageInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;

import java.util.List;

@CreatePresenter(VideoRoomDetailPresenter.class)
public class RoomRedPackageListActivity extends BaseMvpListActivity<RedPackageListAdapter, TurntableView, VideoRoomDetailPresenter<TurntableView>> implements TurntableView {
    /**
     * Set in handleIntent from the "KEY_RED_PACKAGE_INFO" extra. It is 0 when the extra is
     * missing.
     */
    private long packageId;

    @Override
    protected void onAfterLoadData() {
        RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
        // Without a current room nothing can be loaded, so the screen closes instead of showing an
        // empty list.
        if (roomInfo == null) {
            toast(R.string.load_failed);
            finish();
            return;
        }
        getMvpPresenter().loadReceivedRedPackets(roomInfo, this.packageId);
    }

    @Override
    public void loadData() {
        onAfterLoadData();
    }

    @Override
    protected String getDefaultTitle() {
        return getString(R.string.s_lucky_bag_details);
    }

    @Override
    protected void initToolbar(AppToolBar appToolBar) {
        appToolBar.setRightBtnTitle(R.string.s_send_lucky_bag);
        // 8 is View.GONE, which hides the divider, and 0 is View.VISIBLE, which shows the right
        // button.
        appToolBar.setLineVisibility(8);
        appToolBar.setRightTitleBtnVisibility(0);
        appToolBar.setLeftImgRes(R.drawable.arrow_left_white);
        appToolBar.setOnRightBtnClickListener(view -> onRightBtnClick(view));
        appToolBar.setTitleColor(ContextCompat.getColor(this, R.color.white));
        appToolBar.setRightBtnTitleColor(ContextCompat.getColor(this, R.color.white));
        appToolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffff2544));
    }

    private void onRightBtnClick(View view) {
        sendRedPacket();
    }

    private void sendRedPacket() {
    }

    @Override
    protected RedPackageListAdapter createAdapter() {
        return new RedPackageListAdapter();
    }

    @Override
    public void initData2() {
        // Uses the same load path as a manual reload.
        onAfterLoadData();
    }

    @Override
    public void showReceivedPackets(List<ReceiveRedPackageInfo> list) {
        // An empty or missing result shows the no-data tip.
        showListWithTip(list, getString(R.string.s_no_data_yet));
    }

    @Override
    protected void handleIntent(Intent intent) {
        this.packageId = intent.getLongExtra("KEY_RED_PACKAGE_INFO", 0L);
    }
}
