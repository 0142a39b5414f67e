/*
 * Connects an activity to its presenter through a BaseMvpProxy built with the object. onCreate
 * restores saved state and then binds this activity as the view, onSaveInstanceState stores the
 * presenter's state, and onDestroy unbinds and destroys the presenter. Without @CreatePresenter
 * the factory is null, so getMvpPresenter returns null.
 */
package com.pelnemex.erban.libcommon.base.old;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelnemex.erban.libcommon.base.old.factory.BaseMvpProxy;
import com.pelnemex.erban.libcommon.base.old.factory.PresenterMvpFactory;

/**
 * - Description： MVP Activity基类
 * Builds the presenter named by the subclass's @CreatePresenter, attaches this activity as its view
 * in onCreate and detaches and destroys it in onDestroy.
 */
public abstract class AbstractMvpActivity<V, P extends AbstractMvpPresenter<V>> extends AppCompatActivity {

    public static final String TAG = "AbstractMvpActivity";

    private static final String PRESENTER_SAVE_KEY = "presenter_save_key";

    /**
     * getClass() is the concrete subclass, so its own annotation, or one inherited from a
     * superclass, picks the presenter.
     */
    private final BaseMvpProxy<V, P> mProxy =
            new BaseMvpProxy<>(PresenterMvpFactory.<V, P>createFactory(getClass()));

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Must come before mProxy.onCreate, because that call builds the presenter and passes
            // it this stored state.
            mProxy.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_SAVE_KEY));
        }
        mProxy.onCreate((V) this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProxy.onDestroy();
    }

    /**
     * 获取Presenter
     */
    public P getMvpPresenter() {
        return mProxy.getMvpPresenter();
    }
}
