/*
 * Binds a notice attachment to a card showing its title, text and an optional picture, and on tap
 * hands the attachment's web URL to the session listener. inflateContentView must run before
 * bindContentView, since binding writes into the views it looks up.
 */
package com.norroro.mobile.feature.session.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.attachment.NoticeAttachment;

/**
 * A system notice card: title, optional picture and text; a tap opens its page, if it has one.
 */
public class MsgViewHolderContent extends MsgViewHolderBase {

    private TextView tvTitle;
    private TextView tvDesc;
    private ImageView ivPic;

    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_content;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        ivPic = findViewById(R.id.iv_pic);
    }

    @Override
    protected void bindContentView() {
        // Assumes the message's attachment is a NoticeAttachment; any other type throws
        // ClassCastException.
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());
        tvDesc.setText(attachment.getDesc());
        // Visibility is set in both branches because a reused holder may still carry the previous
        // notice's state; a null URL also counts as empty.
        if (TextUtils.isEmpty(attachment.getPicUrl())) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachment.getPicUrl()).into(ivPic);
        }
    }

    @Override
    protected void onItemClick() {
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        // Without a web URL or a registered session listener, the tap does nothing.
        if (!TextUtils.isEmpty(attachment.getWebUrl()) && NimUIKit.getSessionListener() != null) {
            NimUIKit.getSessionListener().onEnterWebView(attachment.getWebUrl());
        }
    }
}
