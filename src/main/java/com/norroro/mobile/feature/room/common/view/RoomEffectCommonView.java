/*
 * Shows one effect banner at a time. setupRoomEffectCommonView fills the single-line text and the
 * user id from a light-up attachment, playAnimation slides the whole view across the screen width,
 * and clear stops it and empties it for reuse. The uid set by setup is the state the tap handler
 * reads, so setup must run before a banner is played for taps to work.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;
import com.pelnemex.xchat_core.im.attachment.LightUpRoomAttachment;

/**
 * Room-wide effect banner: it crosses the screen from the end side to the start side once per
 * effect message. A tap on a banner that names a user asks the listener to go to that user's
 * room (type 3, the audio room).
 */
public class RoomEffectCommonView extends FrameLayout {

    public interface OnEffectViewClickListener {
        void onClick(long roomId, long uid, int type);
    }

    private final TextView contentView;
    private OnEffectViewClickListener listener;
    private long uid;

    public RoomEffectCommonView(Context context) {
        this(context, null);
    }

    public RoomEffectCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomEffectCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = new TextView(context);
        contentView.setSingleLine(true);
        contentView.setTextColor(0xFFFFFFFF);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // A tap does nothing unless a listener is set and the shown banner named a user; the room
        // id is always passed as 0.
        setOnClickListener(v -> {
            if (listener != null && uid > 0) {
                listener.onClick(0L, uid, 3);
            }
        });
    }

    public void setupRoomEffectCommonView(IMCustomAttachment attachment) {
        if (attachment instanceof LightUpRoomAttachment) {
            LightUpRoomAttachment lightUp = (LightUpRoomAttachment) attachment;
            uid = lightUp.getUid();
            contentView.setText(lightUp.getNick());
        } else {
            // Other attachment types reset uid, so a tap cannot act on the user of an earlier
            // banner.
            uid = 0L;
            contentView.setText(null);
        }
    }

    public OnEffectViewClickListener getListener() {
        return listener;
    }

    public void setOnEffectViewClickListener(OnEffectViewClickListener listener) {
        this.listener = listener;
    }

    public void playAnimation(Animation.AnimationListener animationListener) {
        int width = getResources().getDisplayMetrics().widthPixels;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // In left-to-right layouts the view moves from one screen width right of its place to one
        // width left; in right-to-left layouts it moves the other way, so it always enters from
        // the end side.
        TranslateAnimation animation = new TranslateAnimation(rtl ? -width : width, rtl ? width : -width, 0f, 0f);
        animation.setDuration(6000L);
        animation.setAnimationListener(animationListener);
        startAnimation(animation);
    }

    public void clear() {
        clearAnimation();
        uid = 0L;
        contentView.setText(null);
    }
}
