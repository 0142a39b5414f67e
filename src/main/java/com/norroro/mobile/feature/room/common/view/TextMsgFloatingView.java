/*
 * Shows one floating text message with the sender's avatar and nickname, and slides it across the
 * screen. bindAttachment fills the views. startFloatAnimation then translates the view from one
 * screen width right to one screen width left over 6 s, using a three-segment speed curve.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.juxiao.androidx.widget.DrawableTextView;
import com.juxiao.library_utils.DisplayUtils;
import com.norroro.mobile.feature.room.voicechat.other.NoOpAnimationListener;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.im.attachment.TextMsgFloatingAttachment;

import app.image.AvatarLoader;

public class TextMsgFloatingView extends ConstraintLayout {
    public TextMsgFloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private DrawableTextView contentText;
    private AppCompatImageView avatarView;
    private TextView nicknameText;

    public TextMsgFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_widget_text_msg_floating, this);

        contentText = findViewById(R.id.dt_content);
        avatarView = findViewById(R.id.avatar_rounded_image_view);
        nicknameText = findViewById(R.id.nickname_text_view);
    }

    private String formatNickname(String nickname) {
        if (StringUtils.isEmpty(nickname)) {
            return getResources().getString(R.string.app_name);
        }
        // Longer names are cut after 8 UTF-16 units, so "abcdefghij" becomes "abcdefgh..."; an
        // empty name falls back to the app name.
        if (nickname.length() > 8) {
            nickname = nickname.substring(0, 8) + "...";
        }
        return nickname;
    }

    public void bindAttachment(Context context, TextMsgFloatingAttachment attachment) {
        contentText.setText(attachment.getContent());
        nicknameText.setText(formatNickname(attachment.getNick()));
        // The avatar is loaded only while the activity behind context is alive.
        if (ActivityUtils.isActivityAlive(context)) {
            AvatarLoader.loadAvatar(context, attachment.getAvatar(), avatarView, true);
        }
    }

    /**
     * A piecewise-linear map of the fraction t: slope n1 up to p1, then h2 plus slope n2 up to p2,
     * then h3 plus slope n3. h2 and h3 must equal the previous segment's end value for the motion
     * to stay continuous.
     */
    private static float evaluateCurve(float p1, float n1, float p2, float h2, float n2, float h3, float n3, float t) {
        float v;
        if (t < p1) {
            v = n1 * t;
        } else if (t < p2) {
            v = h2 + n2 * (t - p1);
        } else {
            v = h3 + n3 * (t - p2);
        }
        return v;
    }

    public void startFloatAnimation(NoOpAnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(DisplayUtils.getScreenWidth(getContext()),
                -DisplayUtils.getScreenWidth(getContext()), 0, 0);
        animation.setDuration(6000);
        // These values join up: 0.14×2.65 = 0.371, and 0.371 + 0.06×0.71 ≈ 0.4136. The view
        // therefore moves fast, creeps for most of the 6 s, then speeds up again.
        animation.setInterpolator(i -> evaluateCurve(0.14f, 2.65f, 0.85f, 0.37100002f, 0.06f, 0.41360003f, 2.65f, i));
        animation.setAnimationListener(listener);
        startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the slide so it doesn't keep running on a detached view.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
