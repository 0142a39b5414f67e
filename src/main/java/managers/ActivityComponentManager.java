package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the view-model creation extras of one activity for its retained component. It is handed
 * to the retained component as its serviceModule; the activity refills it after onCreate while it
 * is invalid and clears it in onDestroy.
 */
public final class ActivityComponentManager {
    private CreationExtras extras;

    public ActivityComponentManager(CreationExtras extras) {
        this.extras = extras;
    }

    /** True while no extras are held, i.e. the activity must set them again. */
    public boolean isInvalid() {
        return extras == null;
    }

    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }

    public void clear() {
        extras = null;
    }
}
