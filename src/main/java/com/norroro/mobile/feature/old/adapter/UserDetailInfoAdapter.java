/*
 * Shows one name and value row per UserDetailInfo, putting the item name and item value into two
 * text views; a null item leaves the row as inflated.
 */
package com.norroro.mobile.feature.old.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.UserDetailInfo;

/**
 * describe: 个人详细资料的adapter
 */

public class UserDetailInfoAdapter extends BaseQuickAdapter<UserDetailInfo, BaseViewHolder> {

    public UserDetailInfoAdapter() {
        super(R.layout.layout_widget_user_detail_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailInfo item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_item_name, item.getItemName())
                .setText(R.id.tv_item_value, item.getItemValue());
    }
}
