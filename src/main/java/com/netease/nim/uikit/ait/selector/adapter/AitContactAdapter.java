/*
 * Shows the list of contacts that can be mentioned in a RecyclerView, with each item drawn by one
 * of three holder classes. The constructor maps view types 0, 1 and 2 to a layout and holder class
 * each. The item's own getViewType value picks which of these renders it.
 */
package com.netease.nim.uikit.ait.selector.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.selector.holder.RobotViewHolder;
import com.netease.nim.uikit.ait.selector.holder.SimpleLabelViewHolder;
import com.netease.nim.uikit.ait.selector.holder.TeamMemberViewHolder;
import com.netease.nim.uikit.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class AitContactAdapter extends BaseMultiItemQuickAdapter<AitContactItem, BaseViewHolder> {

    public AitContactAdapter(final RecyclerView view, List<AitContactItem> data) {
        super(view, data);
        // 不同的用户View用不同的ViewHolder来呈现
        addItemType(0, R.layout.nim_ait_contact_label_item, SimpleLabelViewHolder.class);
        addItemType(1, R.layout.nim_ait_contact_robot_item, RobotViewHolder.class);
        addItemType(2, R.layout.nim_ait_contact_team_member_item, TeamMemberViewHolder.class);
    }

    /**
     * The key joins the view type and the hashCode as text with no separator. For example, type 2
     * with hash 517 gives "2517".
     */
    @Override
    protected String getItemKey(AitContactItem item) {
        // 带上viewType来区分不同的数据模型
        return item.getViewType() + "" + item.hashCode();
    }

    /**
     * This value picks one of the addItemType registrations in the constructor.
     */
    @Override
    protected int getViewType(AitContactItem item) {
        // 数据模型通过getViewType()来返回对应的viewType
        return item.getViewType();
    }

}
