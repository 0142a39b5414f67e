/*
 * Binds gift-ranking rows with each user's position number, level icon, gender, VIP mark, avatar
 * and gold total. One showRank flag is set from the rank type by both addGiftData and setGiftData
 * before the data changes. That flag decides for every row whether the gold total and the
 * top-three badges appear, and rank type 4 turns them off.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.GiftRankInfo;
import com.norroro.mobile.extend.FormatUtilsKt;
import app.image.AvatarLoader;

import java.util.Collection;
import java.util.List;

public class GiftRankAdapter extends BaseQuickAdapter<GiftRankInfo, BaseViewHolder> {

    private boolean showRank = true;

    public GiftRankAdapter() {
        super(R.layout.layout_gift_rank_item);
    }

    /**
     * Maps the first three positions to medal mipmaps. Any other position, or any position while
     * showRank is off, gives 0, which leaves the badge without an image.
     */
    private int getRankIcon(int adapterPosition) {
        if (!showRank) return 0;
        switch (adapterPosition) {
            case 0:
                return R.mipmap.ic_gift_rank_first;
            case 1:
                return R.mipmap.ic_gift_rank_second;
            case 2:
                return R.mipmap.ic_gift_rank_third;
            default:
                return 0;
        }
    }

    private int getLevelIcon(int level) {
        // Levels above 100 are clamped, so level 150 looks up mipmap "lv100". getIdentifier
        // returns 0 for a name with no resource.
        if (level > 100) level = 100;
        return mContext.getResources().getIdentifier("lv" + level, "mipmap", mContext.getPackageName());
    }

    public void addGiftData(Collection<? extends GiftRankInfo> newData, int rankType) {
        this.showRank = rankType != 4;
        super.addData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRankInfo item) {
        // The shown number is the adapter position plus one, so position 0 shows "1" and also gets
        // the first medal.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.nickname_text_view, item.getNick())
                .setGone(R.id.tv_note_count, showRank)
                .setGone(R.id.iv_vip_status, item.isVipStatus())
                .setText(R.id.tv_rank, String.valueOf(position + 1))
                .setImageResource(R.id.iv_exp, getLevelIcon(item.getExperLevel()))
                .setImageResource(R.id.iv_rank_headwear, getRankIcon(position))
                .setGone(R.id.iv_rank_headwear, position <= 2 && showRank)
                .setText(R.id.tv_note_count, FormatUtilsKt.formatCount(item.getSumGold()))
                .setImageResource(R.id.iv_gender, item.isFemale() ?
                        R.mipmap.ic_room_female : R.mipmap.ic_room_male);

        AvatarLoader.loadAvatar(mContext, item.getAvatar(),
                (ImageView) helper.getView(R.id.iv_avatar), true);
    }

    public void setGiftData(List<GiftRankInfo> dataList, int rankType) {
        this.showRank = rankType != 4;
        super.setNewData(dataList);
    }
}
