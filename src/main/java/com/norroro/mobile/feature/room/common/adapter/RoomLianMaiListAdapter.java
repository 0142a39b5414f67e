/*
 * Binds RoomConsumeInfo entries to selectable rows showing avatar, nickname, gender icon and a
 * checked or unchecked marker. Taps on the marker and the avatar go to the base adapter's
 * child-click handling rather than being handled here.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;
import app.image.AvatarLoader;

public class RoomLianMaiListAdapter extends BaseQuickAdapter<RoomConsumeInfo, BaseViewHolder> {

    private Drawable maleIcon;
    private Drawable femaleIcon;

    public RoomLianMaiListAdapter(Context context) {
        super(R.layout.list_item_room_lianmai);
        // Both gender drawables are loaded once from the given context and shared by every row.
        maleIcon = ContextCompat.getDrawable(context, R.mipmap.icon_mic_male);
        femaleIcon = ContextCompat.getDrawable(context, R.mipmap.icon_mic_female);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomConsumeInfo item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.nickname_text_view, item.getNick())
                .setImageDrawable(R.id.gender, item.getGender() == 1 ? maleIcon : femaleIcon)
                .setImageResource(R.id.ck_user, item.isChecked()? R.mipmap.ic_lianmai_item_select : R.mipmap.ic_lianmai_item_normal)
                .addOnClickListener(R.id.ck_user)
                .addOnClickListener(R.id.avatar);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);
    }
}
