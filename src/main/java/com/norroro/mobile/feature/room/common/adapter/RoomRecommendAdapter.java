/*
 * Binds recommended rooms to side-list cards showing the room member's nickname, age and an avatar
 * with rounded corners.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.HomeRoomInfo;
import app.image.ImageLoaderKt;
import dimens.Dimens2;

public class RoomRecommendAdapter extends BaseQuickAdapter<HomeRoomInfo, BaseViewHolder> {
    private int avatarRadius;


    public RoomRecommendAdapter(final Context context) {
        super(R.layout.fragment_room_recommend_side_item);
        // The 5dp corner radius is converted to pixels once, and convert reuses that value for
        // every row.
        avatarRadius = DisplayUtils.dip2px(context, 5.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoomInfo item) {
        // Rooms without a member leave the row's views untouched, so a recycled view keeps
        // whatever it showed last.
        if (item == null || item.getMember() == null) {
            return;
        }
        final HomeRoomInfo.MemberInfo member = item.getMember();
        helper.setText(R.id.nickname_text_view, member.getNick())
                .setText(R.id.tv_age, " | " + mContext.getString(R.string.birth, member.getAge()));
        ImageView avatar = (ImageView) helper.getView(R.id.iv_avatar);
        // The avatar is requested at 60dp square, with the same placeholder drawable passed for
        // both image-state arguments, and clipped to avatarRadius.
        ImageLoaderKt.loadImageWithRadius(avatar, mContext, member.getAvatar(),
                Dimens2.getSize60Dp(), Dimens2.getSize60Dp(),
                R.drawable.ic_user_avatar_placeholder,
                R.drawable.ic_user_avatar_placeholder,
                avatarRadius);
    }

}
