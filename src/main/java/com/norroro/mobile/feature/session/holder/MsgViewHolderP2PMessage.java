/*
 * Shows the text of a P2PMessageAttachment as a chat bubble. bindContentView first has
 * layoutDirection pick the bubble drawable and padding by message direction. It then sets black
 * text for received and white for sent messages, turns emoji codes into image spans, and enables
 * link taps and the long-press listener. getDisplayText is protected, so a subclass can supply
 * other text while keeping this binding.
 */
package com.norroro.mobile.feature.session.holder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.attachment.P2PMessageAttachment;

public class MsgViewHolderP2PMessage extends MsgViewHolderBase {

    /**
     * Found once in inflateContentView; protected so subclasses can reach the bound view.
     */
    protected TextView bodyTextView;

    public MsgViewHolderP2PMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        // Tapping the text runs the same onItemClick as tapping the item.
        bodyTextView.setOnClickListener(v -> onItemClick());

        // MoonUtil replaces emoji codes in the text with images aligned to the text bottom and
        // sets the result on bodyTextView.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // 长按
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    protected String getDisplayText() {
        // The attachment must be a P2PMessageAttachment, or this cast throws ClassCastException.
        P2PMessageAttachment attachmentGiftInfo = (P2PMessageAttachment) message.getAttachment();
        return attachmentGiftInfo.getMsg();
    }

    /**
     * 消息框布局
     */
    private void layoutDirection() {
        // This is the same view as bodyTextView, looked up again by id.
        TextView textView = (TextView) findViewById(R.id.nim_message_item_text_body);
        if (isReceivedMessage()) {
            // 左边
            textView.setBackgroundResource(R.drawable.nim_message_item_left_new);
            // Received bubbles get 15dp left and 10dp right padding with 8dp top and bottom; sent
            // bubbles mirror the side values.
            textView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            // 右边
            textView.setBackgroundResource(R.drawable.nim_message_item_right_new);
            textView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
