/*
 * Binds room blacklist rows, each a chat-room member shown by nick and avatar. Unlike the other
 * adapters here, it calls loadAvatar without the trailing boolean.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import app.image.AvatarLoader;

public class RoomBlackAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public RoomBlackAdapter() {
        super(R.layout.list_item_room_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        helper.setText(R.id.tv_userName, item.getNick());
        AvatarLoader.loadAvatar(mContext, item.getAvatar(),
                (ImageView) helper.getView(R.id.imageView));
    }
}
