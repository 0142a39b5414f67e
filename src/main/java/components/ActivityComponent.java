package components;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.norroro.mobile.ActivityComponentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ActivityComponentManager;
import managers.ComponentLifecycle;

/**
 * Creates and keeps the activity component of one activity, built from the activity's retained
 * component (managers.ComponentLifecycle).
 */
public class ActivityComponent implements GeneratedComponentManager<Object> {

    /** Implemented by the retained component: the builder of activity components. */
    public interface Listener {
        ActivityComponentBuilder activityBuilder();
    }

    protected final Activity activity;
    private final ComponentLifecycle retainedComponentManager;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ActivityComponent(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new ComponentLifecycle((ComponentActivity) activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /** The creation-extras holder of this activity's retained component. */
    public ActivityComponentManager getManager() {
        return retainedComponentManager.getManager();
    }

    protected Object createComponent() {
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The application of " + activity.getClass().getName()
                    + " holds no component; it must extend Hilt_XChatApplication.");
        }
        return ((Listener) retainedComponentManager.generatedComponent()).activityBuilder().activity(activity).build();
    }
}
