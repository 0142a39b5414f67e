package lifecycles;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lifecycle of one view model's component. Its listeners run once, when the view model is
 * cleared (factories.ViewModelFactories registers that).
 */
public final class ViewModelModule {
    private final Set<Runnable> onClearedListeners = new LinkedHashSet<>();
    private boolean cleared = false;

    public void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("The view model has already been cleared.");
        }
        onClearedListeners.add(listener);
    }

    public void removeOnClearedListener(Runnable listener) {
        onClearedListeners.remove(listener);
    }

    public void dispatchOnCleared() {
        cleared = true;
        for (Runnable listener : onClearedListeners.toArray(new Runnable[0])) {
            listener.run();
        }
    }
}
