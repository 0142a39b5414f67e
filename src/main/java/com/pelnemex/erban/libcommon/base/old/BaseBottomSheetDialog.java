/*
 * Base bottom-sheet dialog that subclasses specialize by supplying a content layout, view setup
 * and optional data loading, all run in order from onCreate. Once the content is set, the sheet
 * container gets a transparent background and the window fills the screen. While attached to a
 * window the dialog is registered with ServiceLocator. It holds an optional button listener and an
 * optional single-button listener, which are cleared on dismiss. Exceptions thrown by showing or
 * dismissing are printed and swallowed.
 */
package com.pelnemex.erban.libcommon.base.old;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;

import core.ServiceLocator;

public abstract class BaseBottomSheetDialog<T> extends BottomSheetDialog {

    /**
     * 上下文
     */
    protected Context mContext = getContext();

    /**
     * 单一按钮监听器
     */
    private SingleBtnClickListener<T> listener;

    /**
     * 按钮监听器
     */
    private BtnClickListener<T> btnClickListener;

    /**
     * 构造器
     *
     * @param context
     */
    public BaseBottomSheetDialog(Context context) {
        this(context, R.style.ErbanBottomSheetDialog);
    }

    /**
     * 构造器
     *
     * @param context
     * @param theme
     */
    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 设置窗口参数
     */
    private void setWindowSize() {
        Window window = getWindow();
        if (window != null) {
            // Looked up after setContentView, since BottomSheetDialog places the content inside
            // its design_bottom_sheet container at that point.
            View view = window.findViewById(R.id.design_bottom_sheet);
            view.setBackgroundResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 设置触摸弹窗区域以外是取消弹窗
     *
     * @return
     */
    protected boolean setOnTouchOutSideCancel() {
        // Defaults to true; subclasses return false to keep the sheet open on outside touches.
        return true;
    }

    @Override
    public void dismiss() {
        // Both listener references are dropped before closing, so a dismissed dialog no longer
        // holds its callbacks.
        if (getSingleClickListener() != null) {
            setOnSingleBtnClickListener(null);
        }
        if (getBtnClickListener() != null) {
            setOnBtnClickListener(null);
        }
        // Any exception from the platform dismiss is printed and not rethrown.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取按钮
     *
     * @return
     */
    protected BtnClickListener<T> getBtnClickListener() {
        return btnClickListener;
    }

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    protected int getScreenWidth() {
        return DisplayUtils.getScreenWidth(mContext);
    }

    /**
     * 获取屏幕宽度
     *
     * @param value
     * @return
     */
    protected int getScreenWidth(float value) {
        // Screen width in pixels minus value converted from dp, e.g. a 1080 px screen and 16 dp
        // that dip2px turns into 48 px gives 1032.
        return DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, value);
    }

    /**
     * 获取单一按钮回调
     *
     * @return
     */
    protected SingleBtnClickListener<T> getSingleClickListener() {
        return listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override setContentLayout to return their layout id, because the default
        // returns 0.
        setContentView(setContentLayout());
        setCanceledOnTouchOutside(setOnTouchOutSideCancel());
        // Must follow setContentView, because the sheet container it restyles exists only after
        // content is set.
        setWindowSize();
        // initView runs after the content and window are ready, and onLoadData runs last so views
        // can be populated.
        initView();
        onLoadData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with removal in onDetachedFromWindow.
        ServiceLocator.addClient(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before calling super, the reverse of the attach order.
        ServiceLocator.removeClient(this);
        super.onDetachedFromWindow();
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    protected void onLoadData() {
    }

    /**
     * 设置内容布局layoutId
     *
     * @return
     */
    protected int setContentLayout() {
        return 0;
    }

    /**
     * 设置按钮回调
     *
     * @param listener
     */
    public void setOnBtnClickListener(BtnClickListener<T> listener) {
        this.btnClickListener = listener;
    }

    /**
     * 设置单一按钮监听
     *
     * @param listener
     */
    public void setOnSingleBtnClickListener(SingleBtnClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        try {
            // An exception while showing is printed and the dialog simply does not appear.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
