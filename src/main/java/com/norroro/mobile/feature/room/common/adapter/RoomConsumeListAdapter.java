/*
 * Binds room consumption rankings, where each row shows a rank number, nick, gender, gold amount,
 * avatar and one level badge. Icons, colors and the count format are resolved once from the
 * constructor's context. The public rankMode chooses whether the badge shows experience (0) or
 * charm (any other value).
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.view.LevelView;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;
import app.image.AvatarLoader;

import java.util.Locale;

public class RoomConsumeListAdapter extends BaseQuickAdapter<RoomConsumeInfo, BaseViewHolder> {

    /**
     * Read on every bind, so a change shows only after rows are rebound.
     */
    public int rankMode = 0;

    private Drawable maleIcon;

    private Drawable femaleIcon;

    private int transparentColor;

    private int whiteColor;

    private int darkTextColor;

    private String countFormat;

    /**
     * Drawables and colors are fetched once here, so binding reads fields instead of resources for
     * each row.
     */
    public RoomConsumeListAdapter(Context context) {
        super(R.layout.list_item_room_consume);
        maleIcon = ContextCompat.getDrawable(context, R.mipmap.icon_mic_male);
        femaleIcon = ContextCompat.getDrawable(context, R.mipmap.icon_mic_female);
        transparentColor = ContextCompat.getColor(context, R.color.transparent);
        whiteColor = ContextCompat.getColor(context, R.color.white);
        darkTextColor = ContextCompat.getColor(context, R.color.color_1A1A1A);
        countFormat = "%s";
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomConsumeInfo item) {
        if (item == null) return;

        helper.setText(R.id.nick, item.getNick())
                .setImageDrawable(R.id.gender, item.getGender() == 1 ? maleIcon : femaleIcon)
                .setText(R.id.coin_text, String.format(Locale.getDefault(),
                        rankMode == 0 ? countFormat : "%s",
                        String.valueOf(item.getGoldNum())))
                .setImageResource(R.id.iv_coin_img, R.drawable.ic_charge_gold);
        TextView nickTv = helper.getView(R.id.nick);
        ImageView avatarIv = helper.getView(R.id.avatar);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), avatarIv, true);
        TextView numberTv = helper.getView(R.id.auction_number_text);
        LevelView levelView = helper.getView(R.id.level_info_room_user_list);

        // The unused level is set to 0 on every bind, so a reused view is overwritten for both
        // kinds of level.
        if (rankMode == 0) {
            levelView.setExperLevel(item.getExperLevel());
            levelView.setCharmLevel(0);
        } else {
            levelView.setCharmLevel(item.getCharmLevel());
            levelView.setExperLevel(0);
        }

        // Layout positions 0 to 2 get a medal background with transparent number text, so position
        // 1 shows the second background and an invisible "2". Later rows get dark text on white,
        // which also replaces any medal background a reused view carried.
        int adapterPosition = helper.getLayoutPosition();
        if (adapterPosition <= 2) {
            numberTv.setTextColor(transparentColor);
            numberTv.setText(String.valueOf(adapterPosition + 1));
            if (adapterPosition == 0) {
                nickTv.setTextColor(darkTextColor);
                numberTv.setBackgroundResource(R.drawable.list_number_background_first);
            } else if (adapterPosition == 1) {
                nickTv.setTextColor(darkTextColor);
                numberTv.setBackgroundResource(R.drawable.list_number_background_second);
            } else {
                nickTv.setTextColor(darkTextColor);
                numberTv.setBackgroundResource(R.drawable.list_number_background_third);
            }
        } else {
            numberTv.setTextColor(darkTextColor);
            numberTv.setBackgroundColor(whiteColor);
            numberTv.setText(String.valueOf(adapterPosition + 1));
        }
    }
}
