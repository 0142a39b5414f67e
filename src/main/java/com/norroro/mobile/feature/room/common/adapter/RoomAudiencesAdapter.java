/*
 * Shows a row of audience avatars, each item being the image address handed to AvatarLoader; a
 * null item loads nothing.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import app.image.AvatarLoader;

public class RoomAudiencesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RoomAudiencesAdapter() {
        super(R.layout.room_audiences_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null) {
            AvatarLoader.loadAvatar(mContext, item, (ImageView) helper.getView(R.id.avatar), true);
        }
    }
}
