/*
 * Manages a dialog fragment whose layout can swap loading, network-error and no-data child
 * fragments into a view with id status_layout, and sets up the dialog window. Each show method
 * checks that the activity is alive and that the layout is there, builds the status fragment, and
 * puts it into that container under one shared tag. removeStatus later finds the fragment by that
 * tag. Retry clicks from error and no-data screens call onRetry. Subclasses provide initViews and
 * a layout (a resource id or a custom view), and can change window gravity, animation, size and
 * whether the dialog can be cancelled.
 */
package com.norroro.mobile.base.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.base.common.AbsStatusFragment;
import com.norroro.mobile.base.common.LoadingFragment;
import com.norroro.mobile.base.common.NetworkErrorFragment;
import com.norroro.mobile.base.common.NoDataFragment;
import com.norroro.mobile.component.DialogManager;
import com.lmlite.mobile.R;

import dialog.DialogShower;

public abstract class BaseStatusDialogFragment extends AppCompatDialogFragment implements DialogShower {


    /**
     * Every status fragment is added under this tag, so each replace swaps out the previous status
     * screen, and removeStatus can find whichever one is showing.
     */
    private static final String STATUS_TAG = "STATUS_TAG";

    /**
     * Created lazily by getStatusHelper from the context saved in onAttach.
     */
    private DialogManager statusHelper;
    /**
     * Never changed in this class, so error and no-data fragments are always built with their
     * retry option turned on.
     */
    private boolean showRetry = true;
    protected Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public DialogManager getStatusHelper() {
        if (statusHelper == null) {
            statusHelper = new DialogManager(context);
        }
        return statusHelper;
    }

    private void onStatusRetryClick(View view) {
        onRetry();
    }

    /**
     * Each call returns a new listener that sends the click to onRetry through onStatusRetryClick.
     */
    public View.OnClickListener createRetryListener() {
        return view -> onStatusRetryClick(view);
    }

    /**
     * Empty by default; subclasses override it to reload data when a status screen's retry is
     * clicked.
     */
    public void onRetry() {


    }

    protected void onViewInitialized() {
    }

    public void showLoading() {
        showLoadingStatus(0);
    }

    public void showLoadingStatus(int backgroundColor) {
        // Passes 0 as the background resource, so only the colour can vary; a colour of 0 means no
        // colour.
        showLoadingIn(getView(), 0, backgroundColor);
    }

    @SuppressLint("ResourceType") public void showLoadingIn(View view, int backgroundRes,int backgroundColor) {
        // The checks go in order: live activity, then a non-null view, then a status_layout
        // container; any failure returns without a transaction.
        if (!isActivityAlive()) {
            return;
        }
        if (view == null)
            return;

        View statusLayout = view.findViewById(R.id.status_layout);
        if (statusLayout == null)
            return;
        LoadingFragment fragment;
        // A colour of 0 means "no colour", so the drawable-only factory is used; any other value
        // also passes the colour.
        if (backgroundColor == 0) {
            fragment = LoadingFragment.newInstanceWithDrawable(backgroundRes);
        } else {
            fragment = LoadingFragment.newInstanceWithDrawableAndColor(backgroundRes,backgroundColor);
        }
        // replace clears whatever is in the container; commitAllowingStateLoss avoids the
        // exception commit would throw once the host state has been saved.
        getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
    }

    @SuppressLint("ResourceType") public void showNetworkError() {
        if (!isActivityAlive()) {
            return;
        }
        if (getView() == null)
        {
            LogUtil.i("jdoe, showNetworkErr view is NULL");
            return;
        }
        View statusLayout = getView().findViewById(R.id.status_layout);
        if (statusLayout == null) {
            LogUtil.i("jdoe, had not set layout id ");
            return;
        }
        // The fragment gets its retry listener before the transaction is committed, so it has the
        // listener when it is shown.
        AbsStatusFragment fragment = NetworkErrorFragment.newInstance(showRetry);
        fragment.setRetryListener(createRetryListener());
        getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
    }


    public void showDefaultNoData() {
        // Goes to showNoDataIn(getView(), 0, "", 0); a colour of 0 there selects
        // newInstanceWithClickReload.
        showNoDataMessage(0, "");
    }

    public void showNoDataMessage(int backgroundRes, CharSequence message) {
        showNoDataIn(getView(), backgroundRes, message, 0);
    }

    @SuppressLint("ResourceType") public void showNoDataIn(
            View view, int backgroundRes, CharSequence message, int backgroundColor
    ) {
        if (!isActivityAlive()) {
            return;
        }
        if (view == null) {
            LogUtil.i("jdoe, showNoData view is NULL");
            return;
        }

        View statusLayout = view.findViewById(R.id.status_layout);
        if (statusLayout == null) {
            LogUtil.i("jdoe, had not set layout id ");
            return;
        }
        AbsStatusFragment fragment;
        // As with loading, a colour of 0 picks the factory without a colour argument.
        if (backgroundColor == 0) {
            fragment = NoDataFragment.newInstanceWithClickReload(backgroundRes, message, showRetry);

        } else {
            fragment = NoDataFragment.newInstanceWithTipAndBackground(backgroundRes, message, backgroundColor, showRetry);
        }

        fragment.setRetryListener(createRetryListener());
        getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
    }

    @SuppressLint("ResourceType") public void showNoDataStatus(int backgroundRes, int backgroundColor) {
        if (!isActivityAlive()) {
            return;
        }
        if (getView() == null) {
            LogUtil.i("jdoe, showNoData view is NULL");
            return;
        }

        View statusLayout = getView().findViewById(R.id.status_layout);
        if (statusLayout == null) {
            LogUtil.i("jdoe, had not set layout id ");
            return;
        }
        // Unlike showNoDataIn, the message always comes from the s_no_data_yet string; the caller
        // controls only the background resource and colour.
        AbsStatusFragment fragment = NoDataFragment.newInstanceWithDrawableSize(0, getString(R.string.s_no_data_yet), backgroundRes, showRetry, backgroundColor);
        fragment.setRetryListener(createRetryListener());
        getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
    }

    public void removeStatus() {
        // getChildFragmentManager throws when the fragment is not attached, so a detached fragment
        // returns early.
        if (!isAdded()) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);

        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            LogUtil.i("jdoe, status fragment is NULL");
        }
    }


    /**
     * Used only when getLayoutResId returns 0; the default null gives the dialog no content view.
     */
    protected View createCustomView() {
        return null;
    }


    /**
     * 获取 dialog 的 layout id
     * 1. 如果 {@link #getLayoutResId()} 返回 0，则由 {@link #createCustomView} 生成
     * 2. 默认居中显示，样式可以自行修改 {@link #setWindowAnimations()}
     *
     * @return layout id
     */
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments runs only when arguments exist, so overrides never get a null bundle from
        // here.
        if (getArguments() != null) {
            initArguments(getArguments());
        }
    }

    protected void initArguments(Bundle arguments) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View view;
        // With the default getLayoutResId of 0, createCustomView supplies the view; a subclass
        // returning a layout id gets it inflated instead.
        if (getLayoutResId() == 0) {
            view = createCustomView();
        } else {
            // The window's content view is given as the parent only so the root layout params
            // resolve; attachToRoot is false because the dialog attaches the returned view itself.
            view = inflater.inflate(getLayoutResId(), (ViewGroup) window.findViewById(android.R.id.content), false);
        }

        initWindowLayout(window);
        // By default setOnTouchOutSideCancel returns false, so back presses and outside touches do
        // not dismiss the dialog.
        setCancelable(setOnTouchOutSideCancel());
        return view;
    }

    protected boolean setOnTouchOutSideCancel() {
        return false;
    }

    private void initWindowLayout(Window window) {
        // A fully transparent background leaves the inflated layout's own background as the only
        // one visible.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(setWindowAnimations());
        window.setGravity(setGravity());
        setWindowLayout(window);
    }

    protected int setWindowAnimations() {
        return R.style.WindowScaleAnimationStyle;
    }

    protected int setGravity() {
        return Gravity.CENTER;
    }

    protected void setWindowLayout(Window window) {
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subclass views are set up first, so onViewInitialized can rely on them.
        initViews(view, savedInstanceState);
        onViewInitialized();
    }

    protected abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(this, tag);
        ft.commit();
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses with state loss allowed and only logs any exception, so dismiss can be
            // called after the host state is saved.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isActivityAlive() {

        try {
            // A null activity, one that is finishing, or one that is destroyed counts as not
            // alive; isDestroyed needs API 17, hence the annotation.
            Activity activity = getActivity();
            if (activity == null) {
                return false;
            }

            if (activity.isFinishing()) {
                LogUtil.i("activity is finishing");
                return false;
            }

            if (activity.isDestroyed()) {
                LogUtil.i("activity is isDestroyed");
                return false;
            }

        } catch (Exception e) {
            LogUtil.i(e);
        }
        return true;
    }


    protected boolean getBooleanArgument(Bundle arguments, String key) {
        // Returns false for a null bundle, a missing key, or a stored false; for example, a bundle
        // holding key to true gives true.
        return arguments != null && arguments.containsKey(key) && arguments.getBoolean(key);
    }


}
