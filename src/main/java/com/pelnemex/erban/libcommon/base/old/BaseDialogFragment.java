/*
 * Base dialog fragment whose content comes from either a layout id or a view built in code, with
 * window animation, transparent background, gravity and size set through overridable hooks. The
 * lifecycle runs initArguments (only when arguments exist), then content creation and window setup
 * in onCreateView, then initiateView, setOnListener and initiate in onViewCreated. mContext is set
 * in onAttach, so the screen-width helpers depend on the fragment being attached. Dismissal clears
 * both listeners and allows state loss.
 */
package com.pelnemex.erban.libcommon.base.old;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;

/**
 * - Description： Dialog基类
 */
public abstract class BaseDialogFragment<T> extends AppCompatDialogFragment {

    /**
     * 上下文
     */
    protected Context mContext;

    /**
     * 按钮监听
     */
    private BtnClickListener<T> btnClickListener;

    /**
     * 点击监听器
     */
    private SingleBtnClickListener<T> listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Until onAttach runs, mContext stays null.
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments is skipped entirely when the fragment was created without arguments.
        if (null != getArguments()) {
            initArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View view;
        // A layout id of 0 selects setContentLayout, whose default returns null, so a subclass
        // overrides one of the two.
        if (setContentLayoutId() == 0) {
            view = setContentLayout((ViewGroup) window.findViewById(android.R.id.content));
        } else {
            // The window's content view is passed only as the parent for layout params, and
            // attachToRoot is false because the fragment attaches the returned view itself.
            view = inflater.inflate(setContentLayoutId(), (ViewGroup) window.findViewById(android.R.id.content), false);
        }

        // setCancelable governs both outside touches and the back key, and with the default false
        // neither closes the dialog.
        setCancelable(setOnTouchOutSideCancel());
        initWindowLayout(window);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateView(view);
        setOnListener();
        initiate();
    }

    @Override
    public void dismiss() {
        try {
            if (getSingleClickListener() != null) {
                setOnSingleBtnClickListener(null);
            }
            if (getBtnClickListener() != null) {
                setOnBtnClickListener(null);
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // host's state is saved, and any other exception is printed.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化传递参数
     *
     * @param bundle
     */
    protected void initArguments(Bundle bundle) {

    }

    /**
     * 设置弹窗几何位置
     *
     * @return
     */
    protected int setGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取按钮回调对象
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
        // Screen width minus a dp margin in pixels, e.g. 1080 px minus 16 dp that dip2px turns
        // into 48 px gives 1032.
        return DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, value);
    }

    /**
     * 获取点击回调
     *
     * @return
     */
    protected SingleBtnClickListener<T> getSingleClickListener() {
        return listener;
    }

    /**
     * 初始化窗口属性
     */
    private void initWindowLayout(Window window) {
        window.setWindowAnimations(setWindowAnimations());
        // A transparent window background lets the content layout draw its own shape and corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(setGravity());
        // Size is applied last, after animation, background and gravity, through a hook subclasses
        // override.
        setWindowLayout(window);
    }

    /**
     * 初始化界面
     */
    protected void initiate() {
    }

    /**
     * 初始化View
     *
     * @param view
     */
    protected void initiateView(View view) {

    }

    /**
     * 设置内容布局
     *
     * @return
     */
    protected View setContentLayout(ViewGroup container) {
        return null;
    }

    /**
     * 设置内容布局layoutId
     *
     * @return
     */
    protected int setContentLayoutId() {
        return 0;
    }

    /**
     * 设置按钮回调
     *
     * @param btnClickListener
     */
    public void setOnBtnClickListener(BtnClickListener<T> btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * 设置事件监听
     */
    protected void setOnListener() {

    }

    /**
     * 设置单一按钮监听
     *
     * @param listener
     */
    public void setOnSingleBtnClickListener(SingleBtnClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * 设置触摸弹窗区域以外是否取消弹窗
     *
     * @return
     */
    protected boolean setOnTouchOutSideCancel() {
        return false;
    }

    /**
     * 设置动画
     *
     * @return
     */
    protected int setWindowAnimations() {
        return R.style.WindowScaleAnimationStyle;
    }

    /**
     * 设置窗口布局
     *
     * @param window
     */
    protected void setWindowLayout(Window window) {
        // Defaults to WRAP_CONTENT in both directions, so the dialog is sized by its content.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        // commit() rather than commitAllowingStateLoss(), so showing after the host's state is
        // saved throws.
        transaction.commit();
    }

    /**
     * 以类名为tag显示弹窗
     *
     * @param manager
     */
    public void show(FragmentManager manager) {
        // The tag comes from BaseDialogFragment itself and not from the subclass, so every dialog
        // shown this way shares the same tag.
        String tag = BaseDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        transaction.commit();
    }
}
