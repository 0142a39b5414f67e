/*
 * Shows a combo button that pops in once a gift is stored, counts down on two timers and shrinks
 * away when the sector ring runs out. Its own timer only drives the number on the button. The
 * SectorProgressView reports back through the same CountDownListener and decides when to hide:
 * ticks count only with the "GiftComboView" tag, and finishes only with the "SectorProgressView"
 * tag. Each tap restarts both timers and forwards the stored gift to the send listener.
 */
package com.norroro.mobile.feature.room.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norroro.mobile.utils.Dimens;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

import java.util.List;
import java.util.Locale;

public class GiftComboView extends FrameLayout implements CountDownListener {
    public GiftComboView(Context context) {
        this(context, null);
    }

    /**
     * The count text decrements this before display, so a fresh value of 21 first shows 20.
     */
    private int comboCount = 21;
    private TextView comboText;
    private SectorProgressView progressView;
    private TaggedCountDownTimer timer;
    private GiftReceiveInfo giftInfo;
    private ObjectAnimator hideAnimator;

    public GiftComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_widget_gift_combo, this);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        setVisibility(INVISIBLE);

        comboText = findViewById(R.id.tv_combo);
        progressView = findViewById(R.id.spv_view);

        comboText.setOnClickListener(this::onComboClick);
        progressView.setOnCountDownListener(this);
    }

    private void onComboClick(View v) {
        sendCombo();
    }

    private void sendCombo() {
        // Without a stored gift there is nothing to resend, so a tap hides the widget instead.
        if (giftInfo == null) {
            hideCombo();
            return;
        }

        // Restarting both countdowns on each tap keeps the widget open for a full period after the
        // latest send.
        restartCountDown();
        if (progressView != null) {
            progressView.start();
        }
        if (this.sendClickListener != null) {
            this.sendClickListener.onSendGift(giftInfo.getGiftId(), giftInfo.getTargetUid(),
                    giftInfo.getTargetUids(), giftInfo.getGiftNum());
        }
    }

    private TaggedCountDownTimer ensureTimer() {
        if (this.timer == null) {
            // 3045 ms (3065 once the base timer adds 20) at 138 ms gives roughly 23 ticks, enough
            // to take the count from 21 down to 0, where it stops.
            this.timer = new TaggedCountDownTimer(3045L, 138L, "GiftComboView");
            this.timer.setCountDownListener(this);
            this.comboCount = 21;
        }
        return this.timer;
    }

    private void showCombo() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 0, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0, 1f)
        );
        // Scaling pivots on the bottom-right corner, so the widget grows out of the corner it is
        // pinned to; the size is read now, so before the first layout both are 0.
        setPivotX(getWidth());
        setPivotY(getHeight());
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
                comboText.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Countdowns begin only after the pop-in finishes, so the whole period is visible.
                restartCountDown();
                if (progressView != null) {
                    progressView.start();
                }
            }
        });
        objectAnimator.start();
    }

    private void restartCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = ensureTimer();
        timer.start();
    }

    @Override
    public void onTick(long millisUntilFinished, String tag) {
        // Ticks forwarded from progressView carry the other tag and are ignored here.
        if (tag.equals("GiftComboView")) {
            if (comboCount >= 1) {
                comboText.setText(String.format(Locale.US, getContext().getString(R.string.combo_num_count), --comboCount));
            }
        }
    }

    @Override
    public void onFinish(String tag) {
        // Hiding follows the sector ring's finish, not this view's own timer.
        if (tag.equals("SectorProgressView")) {
            hideCombo();
        }
    }

    private void hideCombo() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0)
        );
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Disabled during the shrink so a tap can't resend while hiding.
                comboText.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (progressView != null) {
                    progressView.reset();
                }
                // With the gift cleared, a later tap hides instead of sending until
                // setupGiftComboView stores a new one.
                giftInfo = null;
                comboCount = 21;
                comboText.setText(String.format(Locale.US, getContext().getString(R.string.combo_num_count), --comboCount));
                setVisibility(INVISIBLE);
            }
        });
        hideAnimator = objectAnimator;
        objectAnimator.start();
    }

    public void attachToLayout(RelativeLayout layoutRoomImComboGiftContainer) {
        if (layoutRoomImComboGiftContainer == null) {
            return;
        }

        // Adds this view as a 120 dp square pinned to the container's bottom-right; a second call
        // would fail, since the view already has a parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                Dimens.INSTANCE.dpToPx(120),
                Dimens.INSTANCE.dpToPx(120)
        );
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        setLayoutParams(lp);
        layoutRoomImComboGiftContainer.addView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.progressView != null) {
            this.progressView.reset();
            // Once this is null, the show and tap paths skip the sector restart through their null
            // checks.
            this.progressView = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.setCountDownListener(null);
            this.timer = null;
        }
        this.comboCount = 21;
        this.giftInfo = null;
    }

    private OnSendGiftComboClickListener sendClickListener;

    public void setOnSendGiftComboClickListener(OnSendGiftComboClickListener listener) {
        this.sendClickListener = listener;
    }

    public interface OnSendGiftComboClickListener {
        void onSendGift(int giftId, long targetUid, List<Long> targetUids, int giftNum);
    }

    public void setupGiftComboView(GiftReceiveInfo giftInfo) {
        this.giftInfo = giftInfo;

        if (hideAnimator != null && hideAnimator.isRunning()) {
            // Listeners go first because ObjectAnimator.cancel also fires onAnimationEnd, whose
            // reset would wipe the gift just stored and make the view invisible.
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
            showCombo();
        } else if (this.getVisibility() == INVISIBLE) {
            showCombo();
        }
    }
}
