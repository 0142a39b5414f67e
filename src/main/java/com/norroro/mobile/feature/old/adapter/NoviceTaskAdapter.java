/*
 * Binds novice-task rows using the daily-task row layout and the same three-state status controls
 * as DailyTaskAdapter. Each status control is shown only for its matching mission status. Taps on
 * the "not finished" and "unclaimed" controls are reported as child clicks.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.MissionInfo;

import app.image.AvatarLoader;

public class NoviceTaskAdapter extends BaseQuickAdapter<MissionInfo, BaseViewHolder> {

    public NoviceTaskAdapter() {
        super(R.layout.activity_daily_task_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionInfo item) {
        if (item == null) return;

        AvatarLoader.loadImage(mContext, item.getMissionIcon(), (ImageView) helper.getView(R.id.iv_task));

        // A reward of 5 is shown as "+5". The control for the ALREADY_FINISHED status is the one
        // labelled unclaimed.
        helper.setText(R.id.tv_task_name, item.getMissionName())
                //银币数量
                .setText(R.id.tv_reward, "+" + item.getSilvercoinNum())
                .addOnClickListener(R.id.dt_uncompleted)
                .addOnClickListener(R.id.dt_unclaimed)
                //未完成
                .setVisible(R.id.dt_uncompleted, item.checkMissionStatusEqual(MissionInfo.NOT_FINISHED))

                .setVisible(R.id.dt_unclaimed, item.checkMissionStatusEqual(MissionInfo.ALREADY_FINISHED))
                //已领取
                .setVisible(R.id.dt_received, item.checkMissionStatusEqual(MissionInfo.ALREADY_RECEIVED));
    }
}
