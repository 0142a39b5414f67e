/*
 * Binds one robot row of the mention list. On each bind, convert first looks up the avatar and
 * name views from the row's holder, then fills them from the item's NimRobotInfo model. The views
 * are kept in fields between those two steps only.
 */
package com.netease.nim.uikit.ait.selector.holder;

import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<NimRobotInfo>> {

    private TextView nameTextView;
    private HeadImageView headImageView;

    public RobotViewHolder(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    /**
     * The views are read again from the given holder on every bind, so the fields always refer to
     * the row being bound now.
     */
    public void inflate(BaseViewHolder holder) {
        headImageView = holder.getView(R.id.imageViewHeader);
        nameTextView = holder.getView(R.id.textViewName);
    }

    /**
     * Needs inflate to have run first. The avatar view is reset before the new robot's avatar is
     * requested by account, so a reused row starts from a cleared image.
     */
    public void refresh(NimRobotInfo item) {
        headImageView.resetImageView();
        nameTextView.setText(item.getName());
        headImageView.loadBuddyAvatar(item.getAccount());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AitContactItem<NimRobotInfo> aitContactItem, int adapterPosition, boolean isScrolling) {
        // Order matters: refresh uses the fields that inflate has just set.
        inflate(baseViewHolder);
        refresh(aitContactItem.getModel());
    }
}
