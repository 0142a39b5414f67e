/*
 * Shows gift-ranking avatars, each item being an image address, with medal icons on the first
 * three positions.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import app.image.AvatarLoader;

public class RoomGiftRangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RoomGiftRangeAdapter() {
        super(R.layout.layout_room_gift_range_list_item);
    }

    /**
     * Positions 0, 1 and 2 map to the first, second and third medals. Any later position returns
     * 0, which leaves the badge view without an image.
     */
    private int getRankIcon(int adapterPosition) {
        switch (adapterPosition) {
            case 0:
                return R.mipmap.ic_live_rank_first;
            case 1:
                return R.mipmap.ic_live_rank_second;
            case 2:
                return R.mipmap.ic_live_rank_third;
            default:
                return 0;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setImageResource(R.id.iv_rank, getRankIcon(helper.getAdapterPosition()));
        AvatarLoader.loadAvatar(mContext, item, (ImageView) helper.getView(R.id.iv_avatar), true);
    }
}
