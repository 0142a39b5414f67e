/*
 * Shows a shared-room invitation. bindContentView and onItemClick each read the room JSON from the
 * ShareFansAttachment. The first fills in the picture, title and number; the second opens the room
 * through the session listener.
 */
package com.netease.nim.uikit.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.pelnemex.xchat_core.attachment.ShareFansAttachment;

import app.image.AvatarLoader;

/**
 * A room shared with the user: the room's picture, title and number; a tap enters the room.
 */
public class MsgViewHolderInvitationFans extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView tvTitle;
    private TextView tvId;

    public MsgViewHolderInvitationFans(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invitation_fans;
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        tvTitle = findViewById(R.id.tv_title);
        tvId = findViewById(R.id.tv_id);
    }

    @Override
    protected void bindContentView() {
        JSONObject room = ((ShareFansAttachment) message.getAttachment()).getRoom();
        tvTitle.setText(room.getString("title"));
        // getLongValue returns 0 for a missing key, so such a room shows as ID:0.
        tvId.setText("ID:" + room.getLongValue("erbanNo"));
        AvatarLoader.load(context, room.getString("avatar"), avatar, false);
    }

    @Override
    protected void onItemClick() {
        JSONObject room = ((ShareFansAttachment) message.getAttachment()).getRoom();
        long roomUid = room.getLongValue("uid");
        // A missing or non-positive uid makes the tap do nothing, and so does a missing session
        // listener.
        if (roomUid > 0 && NimUIKit.getSessionListener() != null) {
            // getIntValue returns 0 when roomType is missing. The last argument is passed as false
            // as it stands.
            NimUIKit.getSessionListener().onFindHimClicked(context, roomUid, room.getIntValue("roomType"), false);
        }
    }
}
