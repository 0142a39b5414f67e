/*
 * Binds new-user gift rows with the gift picture and name, and skips null items.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.NewUserGiftInfo;

import app.image.AvatarLoader;

public class NewUserGiftAdapter extends BaseQuickAdapter<NewUserGiftInfo, BaseViewHolder> {
    public NewUserGiftAdapter() {
        super(R.layout.dialog_new_user_gift_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserGiftInfo item) {
        if (item == null) return;

        AvatarLoader.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_gift_pic));
        helper.setText(R.id.tv_gift_name, item.getName());
    }
}
