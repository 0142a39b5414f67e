/*
 * Binds an open-room notice to a row with the sender's avatar and nick and a fixed tip text; a tap
 * asks the session listener to enter that user's room. inflateContentView fills the view fields
 * that bindContentView writes to.
 */
package com.norroro.mobile.feature.session.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.attachment.OpenRoomNotiAttachment;

import app.image.AvatarLoader;

/**
 * Notice that a followed user opened their room; a tap enters that room.
 */
public class MsgViewHolderOnline extends MsgViewHolderBase {

    /** The room type that these notices open, as in NimMiddleActivity. */
    private static final int ROOM_TYPE = 3;

    private ImageView avatar;
    private TextView tvNick;
    private TextView tvTip;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_online;
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        tvNick = findViewById(R.id.nick);
        tvTip = findViewById(R.id.tip_text);
    }

    @Override
    protected void bindContentView() {
        // Assumes the attachment is an OpenRoomNotiAttachment; another type throws
        // ClassCastException.
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        tvNick.setText(attachment.getNick());
        // The tip comes from resources, not from the attachment, so it is the same for every
        // notice.
        tvTip.setText(R.string.s_opened_the_room_typing);
        AvatarLoader.load(context, attachment.getAvatar(), avatar, true);
    }

    @Override
    protected void onItemClick() {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        // A uid of zero or less, or no session listener, leaves the tap without effect.
        if (attachment.getUid() > 0 && NimUIKit.getSessionListener() != null) {
            NimUIKit.getSessionListener().onFindHimClicked(context, attachment.getUid(), ROOM_TYPE, false);
        }
    }
}
