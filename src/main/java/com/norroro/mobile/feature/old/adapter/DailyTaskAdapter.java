/*
 * Binds daily-task rows with an icon, a task name and a "+N" silver-coin reward. Each row has
 * three status controls, one for each mission status, and each control is visible only when the
 * item's status equals its constant. The "not finished" and "unclaimed" controls are registered as
 * child click targets, so the hosting screen receives their taps through the adapter's child-click
 * listener.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.contract.presenter.ComeAcrossPresenter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.MissionInfo;

import app.image.AvatarLoader;

@CreatePresenter(ComeAcrossPresenter.class)
public class DailyTaskAdapter extends BaseQuickAdapter<MissionInfo, BaseViewHolder> {

    public DailyTaskAdapter() {
        super(R.layout.activity_daily_task_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionInfo item) {
        if (item == null) return;

        AvatarLoader.loadImage(mContext, item.getMissionIcon(), (ImageView) helper.getView(R.id.iv_task));
        helper.addOnClickListener(R.id.dt_uncompleted)
                .addOnClickListener(R.id.dt_unclaimed)
                //未完成
                .setVisible(R.id.dt_uncompleted, item.checkMissionStatusEqual(MissionInfo.NOT_FINISHED))
                //已领取
                .setVisible(R.id.dt_received, item.checkMissionStatusEqual(MissionInfo.ALREADY_RECEIVED))
                //未领取
                .setVisible(R.id.dt_unclaimed, item.checkMissionStatusEqual(MissionInfo.ALREADY_FINISHED))
                //任务名
                .setText(R.id.tv_task_name, item.getMissionName())
                //银币数量
                .setText(R.id.tv_reward, "+" + item.getSilvercoinNum());
    }
}
