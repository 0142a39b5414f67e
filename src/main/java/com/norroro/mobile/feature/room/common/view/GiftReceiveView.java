/*
 * Renders one gift line in a room: sender nickname, an action word, an optional recipient
 * nickname, the gift name and its count. Both the layout and the final styling come from
 * ViewStyler, and the constructor expects that layout to hold every view id it looks up. bind
 * fills the row and wires nickname taps to the listener set through setOnViewClickListener, which
 * receives the sender's or recipient's uid.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

import styling.ViewStyler;

public class GiftReceiveView extends LinearLayout{

    private TextView nickText;
    private TextView actionText;
    private TextView giftCountText;
    private TextView giftNameText;

    private OnUserClickListener clickListener;

        private TextView targetNickText;

    public GiftReceiveView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

            View.inflate(getContext(), ViewStyler.INSTANCE.getLayoutRes(), this);

        nickText = findViewById(R.id.tv_name);
        actionText = findViewById(R.id.tv_action);
        targetNickText = findViewById(R.id.gift_target);
        giftCountText = findViewById(R.id.tv_gift_num);
        giftNameText = findViewById(R.id.tv_gift);
        // Keeps the row at least 30dp tall even when the texts are short.
        setMinimumHeight((int) DisplayUtils.dip2px(context,30));
    }

    public void bind(boolean isFullMicMode, GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null)
            return;

        String nick = giftReceiveInfo.getNick();
        // Nicknames longer than six characters are cut to six plus an ellipsis, so "Alexander"
        // becomes "Alexan...".
        if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
            nick = nick.substring(0, 6) + "...";
        }
        nickText.setText(nick);
        // In full-mic mode the action text says the gift went to all mics and the recipient name
        // is hidden.
        if (!isFullMicMode) {
            actionText.setText(getContext().getString(R.string.s_send_to));

            String targetNick = giftReceiveInfo.getTargetNick();
            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }
            targetNickText.setVisibility(View.VISIBLE);
            targetNickText.setText(targetNick);
            targetNickText.setOnClickListener(v -> {
                onTargetClick(giftReceiveInfo, v);
            });
        } else {
            actionText.setText(R.string.s_all_mic);
            targetNickText.setVisibility(View.GONE);
        }

        giftNameText.setText(giftReceiveInfo.getGiftName());
        giftCountText.setText(getContext().getString(R.string.gift_msg_info_count, giftReceiveInfo.getGiftNum()));
        // Styling runs after all texts are set, on every bind.
        ViewStyler.INSTANCE.apply(this);
        nickText.setOnClickListener(v -> {
            onSenderClick(giftReceiveInfo, v);
        });
    }



    private void onTargetClick(GiftReceiveInfo giftReceiveInfo, View v) {
        if (clickListener != null)
            clickListener.onUserClick(giftReceiveInfo.getTargetUid());
    }

    private void onSenderClick(GiftReceiveInfo giftReceiveInfo, View v) {
        if (clickListener != null)
            clickListener.onUserClick(giftReceiveInfo.getUid());
    }

    /**
     * The listener may be null; taps are then ignored.
     */
    public void setOnViewClickListener(OnUserClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface OnUserClickListener{
        void onUserClick(long uid);
    }

}
