/*
 * Binds online-audience rows with avatar, nick, gender icon and an "age | province" line.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.AudienceInfo;

import app.image.AvatarLoader;
import app.image.DateFormatter;

public class RoomAudiencesListAdapter extends BaseQuickAdapter<AudienceInfo, BaseViewHolder> {

    public RoomAudiencesListAdapter() {
        super(R.layout.list_item_online_activity_user);
    }

    /**
     * The age comes from DateFormatter.getAge on the birth value and is formatted into the birth
     * string resource.
     */
    private String getBirthText(AudienceInfo item) {
        final int age = DateFormatter.getAge(item.getBirth());
        return mContext.getString(R.string.birth, age);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceInfo item) {
        if (item == null) return;

        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);
        final String nick = item.getNick();
        // A null or empty nick is shown as an empty string.
        helper.setText(R.id.nick, TextUtils.isEmpty(nick) ? "" : nick);

        int gender = item.getGender();
        // Gender 0 hides the icon with INVISIBLE, keeping its space. Gender 1 shows the male icon
        // and any other value shows the female one.
        helper.setVisible(R.id.sex, gender != 0)
                .setImageResource(R.id.sex, gender == 1 ?
                        R.mipmap.icon_mic_male : R.mipmap.icon_mic_female)
                .setText(R.id.tv_info, getBirthText(item) + " | " + item.getProvince());
    }
}
