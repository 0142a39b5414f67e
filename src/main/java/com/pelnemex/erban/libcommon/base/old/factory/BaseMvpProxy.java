/*
 * Holds at most one presenter per screen and creates it lazily through the factory, giving it the
 * presenter bundle nested in the restored state. viewAttached pairs attach with detach, so
 * repeated onCreate calls do not rebind, and onDestroy detaches before calling onDestroyPresenter.
 * With a null factory the presenter stays null and onSaveInstanceState returns an empty bundle.
 */
package com.pelnemex.erban.libcommon.base.old.factory;

import android.os.Bundle;

import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;

/**
 * Keeps one screen's presenter: builds it on first use through the factory, hands it the view and
 * takes the view back, and passes the saved state in and out.
 */
public class BaseMvpProxy<V, P extends AbstractMvpPresenter<V>> {

    private static final String PRESENTER_KEY = "presenter_key";

    private final PresenterMvpFactory<V, P> factory;

    private P presenter;

    /**
     * Set only by onRestoreInstanceState and kept after onDestroy, so a presenter rebuilt later
     * receives the same bundle.
     */
    private Bundle savedState;

    private boolean viewAttached;

    public BaseMvpProxy(PresenterMvpFactory<V, P> factory) {
        this.factory = factory;
    }

    /**
     * 获取Presenter；没有@CreatePresenter的界面返回null
     */
    public P getMvpPresenter() {
        if (presenter == null && factory != null) {
            presenter = factory.createMvpPresenter();
            // The nesting is: screen bundle, then the proxy bundle, then the presenter bundle
            // under PRESENTER_KEY. A null saved state, or one without that key, gives the
            // presenter null.
            presenter.onCreatePresenter(savedState == null ? null : savedState.getBundle(PRESENTER_KEY));
        }
        return presenter;
    }

    /**
     * 绑定界面
     */
    public void onCreate(V view) {
        getMvpPresenter();
        if (presenter != null && !viewAttached) {
            presenter.attachMvpView(view);
            viewAttached = true;
        }
    }

    /**
     * 解绑界面
     */
    public void onDetachMvpView() {
        if (presenter != null && viewAttached) {
            presenter.detachMvpView();
            viewAttached = false;
        }
    }

    /**
     * 销毁Presenter
     */
    public void onDestroy() {
        if (presenter != null) {
            onDetachMvpView();
            presenter.onDestroyPresenter();
            presenter = null;
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Forces creation so that a screen with a factory always saves a presenter bundle, even if
        // no presenter had been made yet.
        getMvpPresenter();
        if (presenter != null) {
            Bundle presenterBundle = new Bundle();
            presenter.onSaveInstanceState(presenterBundle);
            bundle.putBundle(PRESENTER_KEY, presenterBundle);
        }
        return bundle;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
    }
}
