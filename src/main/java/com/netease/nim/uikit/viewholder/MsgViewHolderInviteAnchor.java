/*
 * Fills a chat row for a guild's anchor invitation. It reuses the fans-invitation layout: the
 * guild's name goes in the title, a fixed tip string in the second line and the guild's picture in
 * the avatar.
 */
package com.netease.nim.uikit.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.im.attachment.InviteAnchorAttachment;

import app.image.AvatarLoader;

/**
 * A guild's invitation to join it as an anchor: the guild's picture and name.
 */
public class MsgViewHolderInviteAnchor extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView tvTitle;
    private TextView tvId;

    public MsgViewHolderInviteAnchor(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The cast expects this holder to be used only for messages with an
        // InviteAnchorAttachment; any other attachment type throws ClassCastException here.
        InviteAnchorAttachment attachment = (InviteAnchorAttachment) message.getAttachment();
        tvTitle.setText(attachment.getGuildName());
        tvId.setText(R.string.join_guild_tips);
        AvatarLoader.load(context, attachment.getGuildAvatar(), avatar, false);
    }
}
