/*
 * Shows a private-chat safety tip only for sent messages; received messages of this type get an
 * empty layout and no content. The same isReceivedMessage check guards getContentResId,
 * inflateContentView and bindContentView, so dtTips is only set and used for sent messages.
 * bindContentView hides the base item's avatars, time and read receipt, then builds the tip from
 * the friend_safety_tips string. A ClickableSpan covers the end of that string and opens a web
 * page in CommonWebViewActivity.
 */
package com.norroro.mobile.feature.session.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderPrivacyChatTips extends MsgViewHolderBase {

    /**
     * Stays null for received messages, because inflateContentView returns before assigning it.
     */
    private DrawableTextView dtTips;

    public MsgViewHolderPrivacyChatTips(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return isReceivedMessage() ? R.layout.nim_message_item_empty : R.layout.nim_message_item_private_chat;
    }

    @Override
    protected void inflateContentView() {
        if (isReceivedMessage()) {
            return;
        }
        dtTips = (DrawableTextView) findViewById(R.id.dt_tips);
        // The ClickableSpan set in bindContentView only receives taps with LinkMovementMethod on
        // the view.
        dtTips.setMovementMethod(LinkMovementMethod.getInstance());
        // Consuming the long press by returning true means nothing else reacts to it.
        dtTips.setOnLongClickListener(v -> true);
    }

    @Override
    protected void bindContentView() {
        // These runs before the received check, so the avatars and other parts are hidden in both
        // directions; the name uses INVISIBLE, which keeps its space, unlike GONE.
        getAvatarLeft().setVisibility(View.GONE);
        getAvatarRight().setVisibility(View.GONE);
        getTimeTextView().setVisibility(View.GONE);
        getNameTextView().setVisibility(View.INVISIBLE);
        getReadReceiptTextView().setVisibility(View.GONE);
        if (isReceivedMessage()) {
            return;
        }
        // The string must be at least 31 characters long, or the span start goes negative and
        // setSpan throws; every translation must also end with the link text.
        String tips = context.getString(R.string.friend_safety_tips);
        SpannableString spannableString = new SpannableString(tips);
        // the last 31 characters of the tip are the clickable link
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebViewActivity.start(context, "https://d.xiumi.us/board/v5/4aNX4/143147613");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link paint is kept, then its underline is removed and the theme
                // color applied.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.yy_theme));
            }
        }, tips.length() - 31, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dtTips.setText(spannableString);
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
