package managers;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norroro.mobile.AppComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Owns the activity-retained component of one activity. The component lives in a view model of
 * the activity, so it survives configuration changes; its lifecycle is cleared with that view
 * model.
 */
public final class ComponentLifecycle implements GeneratedComponentManager<Object> {

    /** Implemented by the retained component: the lifecycle it provides. */
    public interface Callbacks {
        ActivityRetainedLifecycle getService();
    }

    private final ComponentActivity activity;
    private final Context applicationContext;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ComponentLifecycle(ComponentActivity activity) {
        this.activity = activity;
        this.applicationContext = activity.getApplicationContext();
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = retained().component;
                }
            }
        }
        return component;
    }

    /** The creation-extras holder that was given to the retained component. */
    public ActivityComponentManager getManager() {
        return retained().manager;
    }

    private RetainedComponentViewModel retained() {
        // A factory of its own, so the activity's default factory (which needs this component) is
        // not used here.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                ActivityComponentManager manager = new ActivityComponentManager(extras);
                AppComponent appComponent = (AppComponent) ((GeneratedComponentManager<?>) applicationContext).generatedComponent();
                Object retainedComponent = appComponent.serviceComponentBuilder().serviceModule(manager).build();
                return (T) new RetainedComponentViewModel(retainedComponent, manager);
            }
        }).get(RetainedComponentViewModel.class);
    }

    /** Holds the retained component across configuration changes. */
    static final class RetainedComponentViewModel extends ViewModel {
        final Object component;
        final ActivityComponentManager manager;

        RetainedComponentViewModel(Object component, ActivityComponentManager manager) {
            this.component = component;
            this.manager = manager;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            ActivityRetainedLifecycle lifecycle = ((Callbacks) component).getService();
            if (lifecycle instanceof ActivityComponentModule.RetainedLifecycle) {
                ((ActivityComponentModule.RetainedLifecycle) lifecycle).dispatchOnCleared();
            }
        }
    }
}
