package componentmanagers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norroro.mobile.FragmentComponentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates and keeps the fragment component of one fragment, built from its activity's component,
 * and wraps the fragment's context so that views inflated for it can reach the component.
 */
public class ComponentManager implements GeneratedComponentManager<Object> {

    /** Implemented by the activity component: the builder of fragment components. */
    public interface Listener {
        FragmentComponentBuilder fragmentBuilder();
    }

    protected final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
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

    private Object createComponent() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("The fragment must be attached before its component is created.");
        }
        if (!(activity instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(fragment.getClass().getName() + " is attached to "
                    + activity.getClass().getName() + ", which holds no component.");
        }
        return ((Listener) ((GeneratedComponentManager<?>) activity).generatedComponent()).fragmentBuilder().fragment(fragment).build();
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new FragmentContextWrapper(base, null, fragment);
    }

    public static ContextWrapper createInflaterContext(LayoutInflater baseInflater, Fragment fragment) {
        return new FragmentContextWrapper(baseInflater.getContext(), baseInflater, fragment);
    }

    /** The activity under the given context, or null when there is none. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Context of a fragment: it hands out a layout inflater bound to itself, and drops the fragment
     * when the fragment is destroyed.
     */
    private static final class FragmentContextWrapper extends ContextWrapper {
        private Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        FragmentContextWrapper(Context base, LayoutInflater baseInflater, Fragment fragment) {
            super(base);
            this.baseInflater = baseInflater;
            this.fragment = fragment;
            fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        FragmentContextWrapper.this.fragment = null;
                        FragmentContextWrapper.this.baseInflater = null;
                        FragmentContextWrapper.this.inflater = null;
                    }
                }
            });
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
