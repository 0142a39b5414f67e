/*
 * Shows a list of plain strings, each bound as the text of one row's content view.
 */
package com.norroro.mobile.feature.room.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;

public class RoomCustomChatListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RoomCustomChatListAdapter() {
        super(R.layout.layout_widget_room_custom_chat_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.dt_content, item);
    }
}
