package com.norroro.mobile.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;
import com.norroro.mobile.base.common.AbsStatusFragment;
import com.norroro.mobile.base.common.LoadingFragment;
import com.norroro.mobile.base.common.NetworkErrorFragment;
import com.norroro.mobile.base.common.NoDataFragment;
import com.norroro.mobile.component.DialogManager;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpActivity;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;

import java.util.ArrayList;
import java.util.List;

import account.user.LoginApi;
import core.ServiceLocator;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's MVP screens. The presenter comes from the subclass's @CreatePresenter and
 * this activity is its view. Between onCreate and onDestroy the activity is an event client of
 * ServiceLocator, and subscriptions given to addDisposable live as long as it does. The status
 * views (loading, no data, network error) are the status fragments, put in the layout's
 * status_layout container; a layout without one gets them built in code over the content.
 * Tapping the no-data or network-error view calls initData2.
 */
public abstract class BaseMvpActivity<V, P extends AbstractMvpPresenter<V>> extends AbstractMvpActivity<V, P> {

    protected CompositeDisposable mCompositeDisposable;

    private FrameLayout statusView;

    private DialogManager dialogManager;

    private Dialog loadingDialog;

    private static final int PERMISSION_REQUEST_CODE = 0x7e01;

    /**
     * All status fragments share this tag, so each new one takes the place of the last.
     */
    private static final String STATUS_TAG = "STATUS_TAG";

    private PermissionCallback pendingPermissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isPortraitOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        ServiceLocator.addClient(this);
    }

    @Override
    protected void onDestroy() {
        ServiceLocator.removeClient(this);
        if (dialogManager != null) {
            dialogManager.dismissDialog();
            dialogManager = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        pendingPermissionCallback = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * 获取Presenter
     */
    public P getMvpPresenter() {
        return super.getMvpPresenter();
    }

    /**
     * Disposables given after onDestroy are disposed at once.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        } else {
            disposable.dispose();
        }
    }

    /**
     * 是否竖屏
     */
    protected boolean isPortraitOrientation() {
        return true;
    }

    public boolean isActivityValid() {
        return !isFinishing() && !isDestroyed();
    }

    protected void back(AppToolBar toolBar) {
        toolBar.setOnBackBtnListener(this::back);
    }

    protected void back(View v) {
        finish();
    }

    public void toast(@StringRes int strId) {
        toast(getString(strId));
    }

    public void toast(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 充值弹窗；需要充值的界面覆盖
     */
    public void showChargeDialog() {
    }

    /**
     * 重新加载；无数据或网络错误时点击提示会调用
     */
    public void initData2() {
    }

    public void showLoading() {
        if (showStatusFragment(LoadingFragment.newInstanceWithDrawable(0))) {
            return;
        }
        ProgressBar progressBar = new ProgressBar(this);
        showStatus(progressBar, false);
    }

    public void showNoData() {
        showNoData("");
    }

    public void showNoData(CharSequence tip) {
        showEmptyMessage(tip);
    }

    public void showEmptyMessage(CharSequence message) {
        showEmptyView(0, message);
    }

    /**
     * No-data status with an icon (0 for none) and a tip; a tap calls initData2.
     */
    public void showEmptyView(int drawableRes, CharSequence tip) {
        if (showStatusFragment(NoDataFragment.newInstanceWithClickReload(drawableRes, tip, true))) {
            return;
        }
        TextView tipView = createTipView(tip);
        if (drawableRes != 0) {
            tipView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        }
        showStatus(tipView, true);
    }

    public void hideEmptyView() {
        hideStatus();
    }

    public void hideLoading() {
        hideStatus();
    }

    public void showNetworkErr() {
        if (showStatusFragment(NetworkErrorFragment.newInstance(true))) {
            return;
        }
        // No text resource exists yet for this state: the layer only takes the retry tap.
        showStatus(createTipView(""), true);
    }

    public void hideStatus() {
        removeStatusFragment();
        if (statusView != null) {
            ViewGroup parent = (ViewGroup) statusView.getParent();
            if (parent != null) {
                parent.removeView(statusView);
            }
            statusView = null;
        }
    }

    private TextView createTipView(CharSequence tip) {
        TextView textView = new TextView(this);
        textView.setText(tip);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * When the layout has a status_layout container, the status fragment goes into it in place of
     * any earlier one (the fragment's tap calls initData2); otherwise returns false and the caller
     * shows its layer over the content.
     */
    private boolean showStatusFragment(AbsStatusFragment fragment) {
        View statusLayout = findViewById(R.id.status_layout);
        if (statusLayout == null) {
            return false;
        }
        if (!isActivityValid()) {
            return true;
        }
        hideStatus();
        fragment.setRetryListener(v -> {
            hideStatus();
            initData2();
        });
        getSupportFragmentManager().beginTransaction()
                .replace(statusLayout.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
        return true;
    }

    private void removeStatusFragment() {
        if (isDestroyed()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Puts the view in a full-size layer over the content, in place of any earlier status.
     */
    private void showStatus(View content, boolean retryOnClick) {
        if (!isActivityValid()) {
            return;
        }
        hideStatus();
        ViewGroup root = findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        FrameLayout layer = new FrameLayout(this);
        layer.setClickable(true);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (retryOnClick) {
            layer.setOnClickListener(v -> {
                hideStatus();
                initData2();
            });
        }
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        statusView = layer;
    }

    public long getCurrentUserId() {
        return ServiceLocator.getCore(LoginApi.class).getUid2();
    }

    /**
     * One helper per activity, so dismissDialog closes whichever helper dialog was shown last.
     */
    public DialogManager getDialogManager() {
        if (dialogManager == null) {
            dialogManager = new DialogManager(this);
            dialogManager.setCanceledOnTouchOutside(false);
        }
        return dialogManager;
    }

    public DialogManager getDialogHelper() {
        return getDialogManager();
    }

    public void dismissDialog() {
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    /**
     * A spinner dialog kept by the activity; callers show and dismiss it themselves.
     */
    public Dialog loadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new AppCompatDialog(this, R.style.MyAlertDialogStyle);
            loadingDialog.setContentView(R.layout.layout_progress_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    /**
     * Shows the dialog with the activity's simple class name as tag. A failure to show is
     * printed, and the dialog is not shown.
     */
    public void showDialog(DialogFragment dialog) {
        if (dialog == null || !isActivityValid()) {
            return;
        }
        try {
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialogFragment(DialogFragment dialog) {
        showDialog(dialog);
    }

    public void hideIME() {
        View view = getCurrentFocus();
        if (view != null) {
            hideIME(view);
        }
    }

    public void hideIME(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Called once every requested permission is granted.
     */
    public interface PermissionCallback {
        void onPermissionGranted();
    }

    /**
     * Runs the callback at once when all permissions are held. Otherwise they are requested,
     * after the rationale text when the system says one should be shown; a refusal goes to
     * onPermissionsDenied with the refused permissions.
     */
    public void checkPermission(PermissionCallback callback, @StringRes int rationale, String... permissions) {
        List<String> missing = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }
        pendingPermissionCallback = callback;
        String[] request = missing.toArray(new String[0]);
        if (showRationale && rationale != 0) {
            getDialogManager().showOkCancelDialog(getString(rationale), false, new DialogManager.OkDialogListener() {
                @Override
                public void onOk() {
                    ActivityCompat.requestPermissions(BaseMvpActivity.this, request, PERMISSION_REQUEST_CODE);
                }

                @Override
                public void onCancel() {
                    pendingPermissionCallback = null;
                    onPermissionsDenied(PERMISSION_REQUEST_CODE, missing);
                }
            });
        } else {
            ActivityCompat.requestPermissions(this, request, PERMISSION_REQUEST_CODE);
        }
    }

    public void checkPermissions(PermissionCallback callback, @StringRes int rationale, String... permissions) {
        checkPermission(callback, rationale, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionCallback callback = pendingPermissionCallback;
        pendingPermissionCallback = null;
        if (permissions.length > 0 && denied.isEmpty()) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
        } else {
            onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * Some permissions were refused; by default this goes to onPermissionDenied.
     */
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        onPermissionDenied(requestCode, perms);
    }

    public void onPermissionDenied(int requestCode, List<String> perms) {
    }
}
