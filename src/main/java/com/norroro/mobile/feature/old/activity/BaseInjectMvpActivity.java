/*
 * Base activity that runs Hilt field injection and prepares Hilt view-model state for an MVP
 * screen. The constructor registers a context-available listener that calls inject() once;
 * inject() asks the lazily built ActivityComponentManager for the component and injects into the
 * activity as a MainActivity. onCreate then fetches the saved-state holder from the same manager,
 * and onDestroy clears that holder. getDefaultViewModelProviderFactory wraps the parent factory so
 * view models come from the component.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseInjectMvpActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManager<Object> {

    /**
     * Set only in initViewModel; stays null when the application is not a
     * GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Dedicated monitor for getComponentManager, so locking does not interfere with other code
     * that synchronizes on the activity.
     */
    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    /**
     * Guards inject() so injection runs at most once per instance.
     */
    private boolean injected = false;


    /**
     * The listener must be added here, before onCreate, because the activity dispatches
     * context-available listeners during its own onCreate.
     */
    BaseInjectMvpActivity() {
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initViewModel() {
        // Extras are set only when the application holds a generated component. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public final ActivityComponentManager getComponentManager() {

        // Double-checked locking. The volatile field makes a fully built manager visible without
        // taking the lock on every read.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Builds the manager for this activity; getComponentManager calls it at most once per
     * instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Reads the component through generatedComponent(), which builds the manager on first use,
     * then casts this activity to MainActivity for the injector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            MainActivityInjector component = (MainActivityInjector) this.generatedComponent();
            component.inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory so Hilt can serve injected view models and fall back to the
        // wrapped factory for other view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context-available listener has already
        // injected fields.
        this.initViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing releases the extras set in initViewModel once the activity is gone.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
