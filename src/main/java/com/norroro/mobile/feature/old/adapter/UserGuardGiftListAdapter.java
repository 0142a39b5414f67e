/*
 * Binds the gifts a guardian sent into a nested horizontal list, each row showing the gift image
 * loaded from its URL and its count prefixed with x, so 5 shows as x5. The row layout is passed
 * in, letting both guardian card styles use this adapter.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.GiftInfo;

import app.image.AvatarLoader;

/**
 * describe: 守护Adapter
 */

public class UserGuardGiftListAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {
    public UserGuardGiftListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftInfo item) {
        helper.setText(R.id.tv_gift_count, "x" + item.getGiftNum());
        AvatarLoader.loadImage(mContext, item.getGiftUrl(), (ImageView) helper.getView(R.id.iv_gift_img));
    }
}
