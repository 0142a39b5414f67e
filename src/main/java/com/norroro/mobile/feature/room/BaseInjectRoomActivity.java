/*
 * Wires Dagger Hilt injection into room activities by hand. The constructor registers a
 * context-available listener, and that listener injects fields through the generated component.
 * The component manager is created lazily, once per activity. After super.onCreate the saved-state
 * holder is prepared for view models, and onDestroy clears it.
 */
package com.norroro.mobile.feature.room;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;

abstract class BaseInjectRoomActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManager<Object> {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards injectActivity so a repeated context-available callback does not inject twice.
     */
    private boolean injected = false;

    BaseInjectRoomActivity() {
        // Registered in the constructor so the listener is already in place when context
        // availability is dispatched during onCreate. Injection therefore finishes before subclass
        // code after super.onCreate runs.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectRoomActivity.this.injectActivity();
            }
        });
    }

    private void initComponentManager() {
        // The saved-state holder is only set up when the application holds a generated component.
        if(this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from both creating a manager.
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if(!injected) {
            // The component must implement RoomFrameInjector and this object must be a
            // RoomFrameActivity, or the casts throw ClassCastException.
            this.injected = true;
            ((RoomFrameInjector)this.generatedComponent()).inject((RoomFrameActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get Hilt's factory, which wraps the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initComponentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a generated component, because
        // initComponentManager skips it then.
        if(this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }
}
