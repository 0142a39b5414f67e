/*
 * Shows a picture message: the image at the attachment's path is loaded into one view, with the
 * bubble background turned off for both directions.
 */
package com.netease.nim.uikit.session.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * A picture message: the picture itself, without a bubble.
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // Glide loads in the background, and each bind starts a new request for the row's current
        // message.
        Glide.with(context).load(attachment.getPath()).into(thumbnail);
    }

    @Override
    protected int leftBackground() {
        // Returning 0 makes MsgViewHolderBase clear the container background, so the picture has
        // no bubble.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
