package managers;

import java.util.LinkedHashSet;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Provides the lifecycle of the activity-retained component. ComponentLifecycle tells it when the
 * retained component is cleared.
 */
public final class ActivityComponentModule {
    private ActivityComponentModule() {
    }

    public static ActivityRetainedLifecycle provide() {
        return new RetainedLifecycle();
    }

    /** Lifecycle whose listeners run once, when the retained component is cleared. */
    static final class RetainedLifecycle implements ActivityRetainedLifecycle {
        private final Set<OnClearedListener> listeners = new LinkedHashSet<>();
        private boolean cleared = false;

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            if (cleared) {
                throw new IllegalStateException("The retained lifecycle has already been cleared.");
            }
            listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            listeners.remove(listener);
        }

        void dispatchOnCleared() {
            cleared = true;
            for (OnClearedListener listener : listeners.toArray(new OnClearedListener[0])) {
                listener.onCleared();
            }
        }
    }
}
