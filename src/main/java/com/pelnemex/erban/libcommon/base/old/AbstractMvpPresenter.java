package com.pelnemex.erban.libcommon.base.old;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.pelnemex.erban.libcommon.utils.BasicConfig;

import io.reactivex.disposables.CompositeDisposable;

/**
 * - Description： MVP Presenter基类
 * The view is held from attachMvpView until detachMvpView, so getMvpView() is null outside that
 * span. Subscriptions added to compositeDisposable are disposed with the presenter.
 */
public abstract class AbstractMvpPresenter<V> {

    protected V mMvpView;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Presenter被创建
     */
    public void onCreatePresenter(Bundle savedState) {
    }

    /**
     * 绑定View
     */
    public void attachMvpView(V mvpView) {
        this.mMvpView = mvpView;
    }

    /**
     * 解除绑定View
     */
    public void detachMvpView() {
        this.mMvpView = null;
    }

    /**
     * Presenter被销毁
     */
    public void onDestroyPresenter() {
        compositeDisposable.clear();
    }

    /**
     * 保存状态
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 获取V层
     */
    public V getMvpView() {
        return mMvpView;
    }

    protected String getString(@StringRes int resId) {
        return BasicConfig.INSTANCE.getAppContext().getString(resId);
    }

    protected String getString(@StringRes int resId, Object... formatArgs) {
        return BasicConfig.INSTANCE.getAppContext().getString(resId, formatArgs);
    }
}
