/*
 * Binds friend rows with a gender icon, a VIP-styled nickname and a round avatar that reports taps
 * as a child click.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.view.VipExclusiveTextView;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.FriendUser;

import app.image.AvatarLoader;

public class FriendListAdapter extends BaseQuickAdapter<FriendUser, BaseViewHolder> {

    public FriendListAdapter() {
        super(R.layout.list_item_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendUser item) {
        // Gender 2 selects the female icon; any other value, including 0, selects the male icon.
        helper.setImageResource(R.id.iv_gender, item.getGender() == 2 ? R.mipmap.icon_mic_female : R.mipmap.icon_mic_male)
                .addOnClickListener(R.id.avatar);

        ((VipExclusiveTextView) helper.getView(R.id.nick)).setVipText(item.getVipId(), item.getNick(), ColorUtils.getColor(R.color.color_333333));
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);
    }
}
