/*
 * A base for dialog fragments that breaks creation into empty hooks a subclass overrides. Window
 * options are kept in fields by the setters and written to the dialog window in each onStart. The
 * content view is held from onCreateView, or from setContentView, until onDestroyView.
 */
package com.norroro.mobile.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 弹窗基类
 * <p>
 * The window is set up before show with setGravity, setWidth/setDialogWidth,
 * setHeight/setWindowHeight, setDimAmount and setAnimationStyle, and applied in onStart. The
 * content is the first non-zero of getLayoutId, getLayoutRes and getLayoutResId; with none, the
 * subclass builds it in onCreateContentView and hands it to setContentView.
 * <p>
 * Hooks, in order. onCreate: readArguments, onPrepareArgs, onPreInit, onRestoreState (only with
 * saved state), onCreateContent. onViewCreated: setupStatusBar, initView(Bundle, View), initView(),
 * initData(Bundle), initData() (they may bind views), onViewCreated(Bundle, View), onContentViewCreated,
 * setupWebView, initListener, initListeners, setListener, bindEvents, doBusiness.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Passed to window.setGravity; BaseBottomDialogFragment changes it to BOTTOM in its
     * constructor.
     */
    private int gravity = Gravity.CENTER;

    /**
     * Width and height go straight to window.setLayout, so they take pixels or the MATCH_PARENT
     * and WRAP_CONTENT constants.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Below 0 the theme's dim amount is kept.
     */
    private float dimAmount = -1f;

    /**
     * 0 leaves the theme's window animations in place.
     */
    private int animationStyle;

    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTheme keeps whatever theme the subclass returns and only drops the title; setStyle
        // must run before the dialog is created, which is why it is here.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        // getArguments is null when no arguments were set, so readArguments must accept null.
        readArguments(getArguments());
        onPrepareArgs(savedInstanceState);
        onPreInit(savedInstanceState);
        // On a first creation savedInstanceState is null and only the other hooks run.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        onCreateContent(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First non-zero wins: with getLayoutId 0 and getLayoutRes returning a layout, that layout
        // is inflated and getLayoutResId is never asked.
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutRes();
        }
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        if (layoutId != 0) {
            // attachToRoot is false because the dialog attaches the returned view itself.
            contentView = inflater.inflate(layoutId, container, false);
        } else {
            // onCreateContentView must call setContentView; otherwise null is returned, and the
            // fragment then skips onViewCreated and all its hooks.
            onCreateContentView();
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupStatusBar(savedInstanceState);
        initView(savedInstanceState, view);
        initView();
        initData(savedInstanceState);
        initData();
        onViewCreated(savedInstanceState, view);
        onContentViewCreated(savedInstanceState, view);
        setupWebView(savedInstanceState, view);
        initListener();
        initListeners();
        setListener();
        bindEvents();
        doBusiness();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog (showsDialog false) there is no window to set up.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Clears the theme's window background so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Example: setWidth(MATCH_PARENT) with gravity BOTTOM gives a full-width panel on the
        // bottom edge.
        window.setLayout(width, height);
        // With dimAmount -1 the theme's dim stays; 0.5 dims behind by half; 0 also clears
        // FLAG_DIM_BEHIND so nothing behind is darkened.
        if (dimAmount >= 0f) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            window.setAttributes(params);
            if (dimAmount == 0f) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped so the fragment holds no view after it is destroyed; onCreateView sets it again.
        contentView = null;
        super.onDestroyView();
    }

    /**
     * Allowing state loss keeps dismiss after onSaveInstanceState from throwing; any other
     * exception is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getAppContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext().getApplicationContext();
    }

    @Nullable
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Nullable
    public View getContentView() {
        return contentView;
    }

    /**
     * The content built in onCreateContentView.
     */
    public void setContentView(View view) {
        contentView = view;
    }

    /**
     * These setters only store values, so they take effect at the next onStart; call them before
     * show.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDialogWidth(int width) {
        setWidth(width);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWindowHeight(int height) {
        setHeight(height);
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /**
     * The first of three layout sources checked in onCreateView; 0 means none.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Used only when all three layout getters return 0; it must hand its view to setContentView.
     */
    protected void onCreateContentView() {
    }

    protected void readArguments(@Nullable Bundle bundle) {
    }

    protected void onPrepareArgs(@Nullable Bundle savedInstanceState) {
    }

    protected void onPreInit(@Nullable Bundle savedInstanceState) {
    }

    protected void onRestoreState(@Nullable Bundle savedInstanceState) {
    }

    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void setupStatusBar(@Nullable Bundle savedInstanceState) {
    }

    protected void initView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
    }

    protected void initView() {
    }

    /**
     * A different method from the framework onViewCreated: it takes the bundle first and runs
     * seventh in that sequence.
     */
    protected void onViewCreated(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
    }

    protected void onContentViewCreated(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
    }

    protected void setupWebView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setListener() {
    }

    protected void bindEvents() {
    }

    protected void doBusiness() {
    }
}
