/*
 * Base for MVP activities that ties housekeeping to the activity lifecycle. It owns a
 * CompositeDisposable that exists from onCreate until onDestroy. It registers itself with
 * ServiceLocator for the same span and pauses or resumes Glide requests with the activity. It asks
 * for portrait orientation, except on API 26 when the window theme is translucent or floating. In
 * that case every orientation request is ignored and the requested orientation is reset through
 * reflection. It also offers lazily built dialog helpers, toasts, keyboard hiding and fragment
 * swapping.
 */
package com.netease.nim.uikit.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.library_utils.log.LogUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpActivity;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.erban.libcommon.utils.GiftPicItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.dialog.BaseDialogHelper;
import app.dialog.CommonPopupHelper;

import callback.DisposableHost;

import core.ServiceLocator;

import com.bumptech.glide.Glide;

public abstract class BaseNimMvpActivity<V extends IMvpBaseView,P extends AbstractMvpPresenter<V>>
        extends AbstractMvpActivity<V,P> implements DisposableHost {
    protected CompositeDisposable mCompositeDisposable;
    private BaseDialogHelper mDialogManager;
    private CommonPopupHelper mItemDialogManager;

    /**
     * Reaches the private mActivityInfo field of Activity by reflection and sets its
     * screenOrientation to -1, SCREEN_ORIENTATION_UNSPECIFIED. Any failure is only printed.
     */
    private void fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the theme's values for the internal Window styleable and passes them to the hidden
     * static ActivityInfo.isTranslucentOrFloating. If any reflection step throws, the result stays
     * false, and orientation requests then go through as usual.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                result = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Disposables added before onCreate or after onDestroy are dropped, because the composite is
     * null then. Null disposables are ignored too.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    protected void back(AppToolBar toolBar) {
        toolBar.setOnBackBtnListener(this::back);
    }

    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    /**
     * Built once on first use and can't be dismissed by touching outside. onDestroy drops the
     * reference, so a later call builds a new one.
     */
    public CommonPopupHelper getBottomDialogManager() {
        if (mItemDialogManager == null) {
            mItemDialogManager = new CommonPopupHelper(this);
            mItemDialogManager.setCanceledOnTouchOutside(false);
        }

        return mItemDialogManager;
    }

    public BaseDialogHelper getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new BaseDialogHelper(this);
            mDialogManager.setCanceledOnTouchOutside(false);
        }

        return mDialogManager;
    }

    public void hideIME() {
        View view = this.getCurrentFocus();
        if (view != null) {
            this.hideIME(view);
        }

    }

    public boolean isNetworkAvailable() {
        return GiftPicItem.isNetworkAvailable(this);
    }

    /**
     * Subclasses override this to return false so that onCreate does not force portrait.
     */
    protected boolean isPortraitOrientation() {
        return true;
    }

    protected boolean isValid() {
        return !this.isFinishing() && !this.isDestroyed();
    }

    /**
     * The keyboard is hidden before the back action. Exceptions from the default handling are
     * logged instead of crashing.
     */
    public void onBackPressed() {
        this.hideIME();

        try {
            super.onBackPressed();
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is settled before super.onCreate. Portrait is only requested outside the API
        // 26 translucent or floating case, where setRequestedOrientation would ignore it anyway.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.isTranslucentOrFloating()) {
            this.fixOrientation();
        } else if (this.isPortraitOrientation()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so addDisposable calls made during the base class's
        // onCreate are dropped.
        mCompositeDisposable = new CompositeDisposable();
        ServiceLocator.addClient(this);
    }

    @Override
    protected void onDestroy() {

        // Disposing before super.onDestroy stops pending subscriptions. Setting the field to null
        // makes later addDisposable calls no-ops.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if (mDialogManager != null) {
            mDialogManager = null;
        }

        if (mItemDialogManager != null) {
            mItemDialogManager = null;
        }

        super.onDestroy();
        LogUtil.i(this.getClass().getName(), "onDestroy");
        ServiceLocator.removeClient(this);
    }

    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    /**
     * Each call runs the reflection check again. On API 26 with a translucent or floating window,
     * the request is dropped, including requests from subclasses.
     */
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT != 26 || !this.isTranslucentOrFloating()) {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    protected void setWhiteStatusBarColor() {
        // setSystemUiVisibility replaces all earlier visibility flags with only the light status
        // bar flag, which asks for dark status icons.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // -1 is 0xFFFFFFFF, opaque white.
        this.getWindow().setStatusBarColor(-1);
    }

    /**
     * The activity's simple class name is the fragment tag. If show throws, the error is printed
     * and the dialog is not shown.
     */
    public void showDialog(BaseDialogFragment dialog) {
        if (dialog != null) {
            try {
                dialog.show(this.getSupportFragmentManager(), this.getClass().getSimpleName());
            } catch (Exception e) {

                e.printStackTrace();

            }
        }

    }

    /**
     * Replaces the content without adding a back stack entry.
     */
    public TFragment switchContent(TFragment target) {
        return this.switchContent(target, false);
    }

    /**
     * Uses duration 0.
     */
    public void toast(int strId) {
        this.toast(strId, 0);
    }

    public void toast(String text) {
        this.toast(text, 0);
    }

    protected void back(View v) {
        this.finish();
    }

    /**
     * Puts target into its own container id. If commit throws, the error is printed and target is
     * still returned, so the caller cannot tell whether the swap happened.
     */
    protected TFragment switchContent(TFragment target, boolean addToBackStack) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(target.getContainerId(), target);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }

        try {
            ft.commit();
        } catch (Exception e) {

            e.printStackTrace();

        }

        return target;
    }

    /**
     * hideIME() passes the focused view here and does nothing when no view has focus.
     */
    public void hideIME(View view) {
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void toast(int resId, int duration) {
        ToastUtils2.show(this, resId, duration);
    }

    public void toast(String text, int duration) {
        ToastUtils2.show(this, text, duration);
    }
}
