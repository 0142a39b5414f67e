/*
 * Binds RecommendInfo items into one of three row layouts, picked by each item's item type, which
 * the multi-item base adapter matches to the layouts registered in the constructor. convert
 * branches on the same type values, so adding a type needs both an addItemType entry and a branch
 * here. Clicks on layout_state and iv_show_room are reported through the adapter's child-click
 * listener.
 */
package com.norroro.mobile.feature.old.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.RecommendInfo;

import app.image.AvatarLoader;

public class RecommendListAdapter extends BaseMultiItemQuickAdapter<RecommendInfo, BaseViewHolder> {

    public RecommendListAdapter(Context context) {
        // Passes null as the initial data; rows are supplied later through the base adapter's
        // data-setting methods.
        super(null);
        addItemType(2, R.layout.home_list_item_empty);
        addItemType(0, R.layout.activity_recommend_list_item);
        addItemType(1, R.layout.activity_recommend_blind_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendInfo item) {
        if (item == null) {
            return;
        }
        // An item type that matches none of the three branches leaves its row as inflated.
        if (item.getItemType() == 0) {
            AvatarLoader.loadResource(mContext, R.drawable.ic_wave, (ImageView) helper.getView(R.id.iv_floating_state));
            String avatar = item.getAvatar();
            ImageView ivMyHead = helper.getView(R.id.avatar);
            AvatarLoader.loadAvatar(mContext, avatar, ivMyHead, true);
            helper.setText(R.id.nickname_text_view, item.getNick())
                    .addOnClickListener(R.id.layout_state)
                    .setImageResource(R.id.iv_gender, item.getGender() == 2 ? R.mipmap.icon_mic_female : R.mipmap.icon_mic_male)
                    .setVisible(R.id.layout_state, item.getRecommendType() != 5);
        } else if (item.getItemType() == 1) {
            View ivRoom = helper.getView(R.id.iv_show_room);
            // Visibility depends on the size of the whole list, not on this row: three or more
            // items show the room button, two or fewer hide it.
            if (getData().size() >= 3) {
                ivRoom.setVisibility(View.VISIBLE);
            } else {
                ivRoom.setVisibility(View.GONE);
            }
            helper.addOnClickListener(R.id.iv_show_room);
        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_tips, R.string.s_no_data_yet);
        }
    }

}
