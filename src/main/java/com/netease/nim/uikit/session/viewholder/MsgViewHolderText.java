/*
 * Shows a chat message as text in a bubble. The overrides supply the row layout, look up the body
 * view and bind each message to it. Subclasses change only the text, through getDisplayText, and
 * keep the bubble styling, tap and long-press handling.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;

/**
 * A text message in a bubble: black on the left for received messages, white on the right for
 * sent ones.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        if (isReceivedMessage()) {
            // The 15dp side faces the sender's edge (left for received, right for sent); top and
            // bottom stay 8dp either way.
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
        bodyTextView.setOnClickListener(v -> onItemClick());
        // The text reaches the view only through this call, which gets the view and the display
        // text; any emoji images are bottom-aligned with the text.
        MoonUtil.identifyFaceExpression(context, bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // Set after the text so link spans in it react to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The long-press listener comes from the base holder, so the text behaves like the rest of
        // the row.
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
