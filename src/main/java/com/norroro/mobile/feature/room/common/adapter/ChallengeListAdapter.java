/*
 * Binds challenge-candidate rows (PkUserItemInfo) with nickname, friend, gender and level badges,
 * an avatar and a selection marker. Only the row whose adapter position equals selectedPosition
 * gets the selected mipmap.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.PkUserItemInfo;
import app.image.AvatarLoader;

public class ChallengeListAdapter extends BaseQuickAdapter<PkUserItemInfo, BaseViewHolder> {

    private Drawable maleIcon;

    private Drawable femaleIcon;

    private int selectedPosition;

    protected ChallengeListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkUserItemInfo item) {
        // setGone shows a view when its flag is true and hides it with GONE otherwise, so level
        // badges vanish at level 0 or below. Gender 1 picks maleIcon and any other value picks
        // femaleIcon.
        helper.setText(R.id.nickname_text_view, item.getNick())
                .setGone(R.id.iv_friend, item.isMyFriend())
                .setGone(R.id.iv_exp, item.getExpLevel() > 0)
                .setGone(R.id.iv_charm, item.getCharmLevel() > 0)
                .setImageDrawable(R.id.gender, item.getGender() == 1 ? maleIcon : femaleIcon)
                .setImageResource(R.id.ck_user, selectedPosition == helper.getAdapterPosition() ?
                        R.mipmap.ic_lianmai_item_select : R.mipmap.ic_lianmai_item_normal);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);

        // Level icons are found by resource name at runtime: experience level 7 becomes mipmap
        // "lv7" and charm level 7 becomes "ml7". getIdentifier yields 0 when no such mipmap
        // exists.
        if (item.getExpLevel() > 0) {
            ((ImageView) helper.getView(R.id.iv_exp)).setImageResource(mContext.getResources().getIdentifier("lv" + item.getExpLevel(), "mipmap", mContext.getPackageName()));
        }
        if (item.getCharmLevel() > 0) {
            ((ImageView) helper.getView(R.id.iv_charm)).setImageResource(mContext.getResources().getIdentifier("ml" + item.getCharmLevel(), "mipmap", mContext.getPackageName()));
        }
    }
}
