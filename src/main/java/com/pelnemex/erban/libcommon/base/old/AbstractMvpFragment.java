/*
 * The Fragment counterpart of the activity base: a BaseMvpProxy built with the fragment object
 * creates the presenter named by @CreatePresenter. onCreate binds this fragment as the view,
 * onSaveInstanceState nests the presenter's state in the outgoing bundle, and onDestroy unbinds
 * and destroys the presenter.
 */
package com.pelnemex.erban.libcommon.base.old;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelnemex.erban.libcommon.base.old.factory.BaseMvpProxy;
import com.pelnemex.erban.libcommon.base.old.factory.PresenterMvpFactory;

/**
 * - Description： MVP Fragment基类
 * Builds the presenter named by the subclass's @CreatePresenter, attaches this fragment as its view
 * in onCreate and detaches and destroys it in onDestroy.
 */
public abstract class AbstractMvpFragment<V, P extends AbstractMvpPresenter<V>> extends Fragment {

    public static final String TAG = "AbstractMvpFragment";

    private static final String PRESENTER_SAVE_KEY = "presenter_save_key";

    private final BaseMvpProxy<V, P> mProxy =
            new BaseMvpProxy<>(PresenterMvpFactory.<V, P>createFactory(getClass()));

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mProxy.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_SAVE_KEY));
        }
        // The view is bound in onCreate, before onCreateView, so the presenter holds the fragment
        // while it has no layout yet. The cast to V is unchecked, so a subclass that does not
        // implement V is not caught here.
        mProxy.onCreate((V) this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the proxy has dropped the presenter. A later getMvpPresenter call builds a
        // fresh one with no view bound.
        mProxy.onDestroy();
    }

    /**
     * 获取Presenter
     */
    public P getMvpPresenter() {
        return mProxy.getMvpPresenter();
    }
}
