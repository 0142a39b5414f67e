/*
 * Lists users with avatar, nickname, gender icon and a formatted time; the time shown is the thumb
 * time when positive, otherwise the visit time when positive, otherwise 0.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.AcrossItemInfo;

import app.image.AvatarLoader;
import app.image.DateFormatter;

/**
 * describe: 赞踩
 */

public class ThumbListAdapter extends BaseQuickAdapter<AcrossItemInfo, BaseViewHolder> {

    private int likeType = 0;

    public ThumbListAdapter() {
        super(R.layout.fragment_thumb_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcrossItemInfo item) {
        if (item == null) {
            return;
        }
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);
        // Example: thumbTime 0 and visitTime 1500 formats 1500, and both zero or negative formats
        // 0. Gender 2 picks the female icon, any other value the male one; tv_liked_you is shown
        // only when likeType is 2.
        helper.setText(R.id.nickname_text_view, item.getNick())
                .setText(R.id.tv_time, DateFormatter.formatTime(item.getThumbTime() > 0 ? item.getThumbTime() : (item.getVisitTime() > 0 ? item.getVisitTime() : 0), true))
                .setImageResource(R.id.iv_gender, item.getGender() == 2 ? R.mipmap.icon_mic_female : R.mipmap.icon_mic_male)
                .setGone(R.id.tv_liked_you, likeType == 2);
    }
}
