/*
 * Binds room members to rows showing avatar, nickname, an ID line and the day they were added.
 * Taps on the remove control go to the base adapter's child-click handling.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import app.image.AvatarLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RoomNormalListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public RoomNormalListAdapter() {
        super(R.layout.list_item_room_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.nick, item.getNick())
                .setText(R.id.u_id, "ID:" + item.getErbanNo())
                .setText(R.id.time, mContext.getString(R.string.s_1420_set_in_,formatInsertTime(item.getInsert_time() * 1000L)))
                .addOnClickListener(R.id.remove_opration);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);
    }


    /**
     * Formats the instant as yyyy-MM-dd in the device's default locale and time zone, building a
     * new formatter on each call.
     */
    public static String formatInsertTime(long time) {
        Date d = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(d);
    }
}
