// Stand-in for the maker's in-house widget library com.juxiao.androidx.widget, which can't be had
// here: written from this app's calls.
package com.juxiao.androidx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's title bar: a back image at the start, a centred title (also from app:title), at the end a text
 * button and an image button (both hidden until asked for, the text button also by app:rightTitle), and a thin
 * line along the bottom.
 */
public class AppToolBar extends FrameLayout {

    /** Click on the left (back) image. */
    public interface OnLeftImgBtnClickListener {
        void onLeftImgBtnClick();
    }

    /** Click on the right image button. */
    public interface OnRightImgBtnClickListener {
        void onRightImgBtnClick();
    }

    /** Click on the right text button. */
    public interface OnRightTitleClickListener {
        void onRightTitleClick();
    }

    private static final int BAR_HEIGHT_DP = 48;
    private static final int DEFAULT_TITLE_COLOR = 0xFF333333;
    private static final int DEFAULT_LINE_COLOR = 0x1A000000;

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private final View line;

    public AppToolBar(Context context) {
        this(context, null);
    }

    public AppToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int barHeight = dp(BAR_HEIGHT_DP);
        int iconPadding = dp(12);
        setMinimumHeight(barHeight);

        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivLeft.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ivLeft.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        addView(ivLeft, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(DEFAULT_TITLE_COLOR);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.setMarginStart(barHeight + dp(8));
        titleParams.setMarginEnd(barHeight + dp(8));
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setTextColor(DEFAULT_TITLE_COLOR);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setSingleLine(true);
        tvRight.setPadding(dp(15), 0, dp(15), 0);
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivRight.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ivRight.setVisibility(GONE);
        addView(ivRight, new LayoutParams(barHeight, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        line = new View(context);
        line.setBackgroundColor(DEFAULT_LINE_COLOR);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));

        TypedArray a = context.obtainStyledAttributes(attrs, com.lmlite.mobile.R.styleable.AppToolBar);
        String title = a.getString(com.lmlite.mobile.R.styleable.AppToolBar_title);
        String rightTitle = a.getString(com.lmlite.mobile.R.styleable.AppToolBar_rightTitle);
        int rightImage = a.getResourceId(com.lmlite.mobile.R.styleable.AppToolBar_rightImage, 0);
        a.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
        if (rightTitle != null) {
            tvRight.setText(rightTitle);
            tvRight.setVisibility(VISIBLE);
        }
        if (rightImage != 0) {
            setRightBtnImage(rightImage);
        }
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setLeftImgRes(int resId) {
        ivLeft.setImageResource(resId);
    }

    /** Back button: a click on the left image goes to {@code listener}. */
    public void setOnBackBtnListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnLeftImgBtnClickListener(final OnLeftImgBtnClickListener listener) {
        ivLeft.setOnClickListener(listener == null ? null : v -> listener.onLeftImgBtnClick());
    }

    public void setRightBtnTitle(int resId) {
        tvRight.setText(resId);
    }

    public void setRightBtnTitle(CharSequence title) {
        tvRight.setText(title);
    }

    public void setRightBtnTitleColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setRightTitleBtnVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }

    /** Sets the right image button's picture and shows the button. */
    public void setRightBtnImage(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setRightImageBtnVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }

    /** Right button: clicks on both the right text button and the right image button. */
    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightTitleClickListener(final OnRightTitleClickListener listener) {
        tvRight.setOnClickListener(listener == null ? null : v -> listener.onRightTitleClick());
    }

    public void setOnRightImgBtnClickListener(final OnRightImgBtnClickListener listener) {
        ivRight.setOnClickListener(listener == null ? null : v -> listener.onRightImgBtnClick());
    }

    public void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    public void setLineBackgroundColor(int color) {
        line.setBackgroundColor(color);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
