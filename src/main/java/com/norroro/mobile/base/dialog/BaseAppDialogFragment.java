/*
 * Base dialog fragment that picks the window style and gravity from an integer type given by the
 * subclass, inflates the subclass layout, then calls initView, initData and initEvents in that
 * order once the view exists. onCreate reads arguments and applies the style before any view is
 * built, and onCreateView reuses the stored type to position the window. A lazy-load hook runs at
 * most once per view lifetime, when the activity is created and the fragment is marked visible,
 * and onDestroyView re-arms it. show and dismiss print and drop any exception instead of throwing.
 */
package com.norroro.mobile.base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lmlite.mobile.R;

/**
 * 弹窗基类
 */
public abstract class BaseAppDialogFragment extends AppCompatDialogFragment {

    //样式
    private int dialogStyle = 0;

    //Fragment 显示的可见性
    private boolean userVisible;
    //是否创建完成
    private boolean activityCreated;
    //是否需要Lazy Load
    private boolean lazyLoadPending = true;


    //0 居中，1 底部，2 居中无遮罩，3 底部无遮罩
    protected abstract int getDialogType();

    //子类使用 setUserVisibleHint方法懒加载
    protected void lazyLoad() {

    }

    /**
     * Any exception from dismissing is printed and dropped, so callers never see a failed dismiss.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * init arguments from bundle.
     */
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recorded so that a later setUserVisibleHint(true) is allowed to start the lazy load.
        activityCreated = true;

        //如果Fragment可见 且 lazyLoadPending为true 才开始做lazyLoad
        if (getUserVisibleHint() && !userVisible && lazyLoadPending) {
            // The flag is cleared before lazyLoad runs, so setUserVisibleHint cannot run it a
            // second time for the same view.
            lazyLoadPending = false;
            lazyLoad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment arguments are passed, so they are available on a first creation too.
        initArguments(getArguments());
        // The type is kept in a field because onCreateView reads it again for gravity; a value
        // outside 0 to 3 skips setStyle here and leaves gravity unset there.
        dialogStyle = getDialogType();
        if (dialogStyle == 1) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBaseDialogBottom);
        } else if (dialogStyle == 0) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBaseDialog);
        } else if (dialogStyle == 3) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBaseDialogBottomNoDark);
        } else if (dialogStyle == 2) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBaseDialogNoDark);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View registerView = null;
        // With a dialog window present, the layout is inflated against the window content view as
        // parent but not attached, so its root layout params are resolved.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            registerView = inflater.inflate(getLayoutId(), window.findViewById(Window.ID_ANDROID_CONTENT), false);
            if (dialogStyle == 0 || dialogStyle == 2) {
                window.setGravity(Gravity.CENTER);
            } else if (dialogStyle == 1 || dialogStyle == 3) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
        // Used when there is no dialog or no window; the layout is then inflated against the
        // container.
        if (registerView == null) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return registerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Re-arms the lazy load so a recreated view loads its data again.
        lazyLoadPending = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before data and events, so initEvents can rely on what initView found.
        initView(view);
        initData();
        initEvents(view);
    }

    /**
     * 当前Fragment是否展示到窗口上
     *
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // 如果当前view是可见的且 lazyLoadPending为true 才开始做lazyLoad
            if (activityCreated && !userVisible && lazyLoadPending) {
                lazyLoadPending = false;
                userVisible = true;
                lazyLoad();
            }
        } else {
            // Only resets visibility; a later visible hint still needs lazyLoadPending, which is
            // reset only in onDestroyView.
            userVisible = false;
        }
    }


    /**
     * 通过事务直接添加弹窗，出现异常时忽略
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment with an open transition and a plain commit; if that throws, for
        // example after state is saved, the error is printed and the dialog simply does not
        // appear.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(BaseAppDialogFragment.this, tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 这里统一管理布局ID
     */
    protected abstract int getLayoutId();

    /**
     * View初始化
     */
    protected abstract void initView(View view);

    /**
     * 视图初始化完成后调用
     */
    protected abstract void initData();

    /**
     * 这里比较特殊，可能有些地方需要调用<code>getView</code>,所以明确传参<code>View view</code>
     * 注册事件
     */
    protected abstract void initEvents(View view);


}
