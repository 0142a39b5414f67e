/*
 * Delivers session-change notices on the main thread to registered SessionListener instances.
 * postUpdate queues a dispatch on a Handler bound to the main looper. The dispatch copies the
 * listener list under the object lock, then calls each listener outside it. Listeners can
 * therefore add or remove listeners during a callback without changing the current round.
 */
package app.session;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class SessionNotifier {

    private Handler handler;
    private List<SessionListener> listeners = new ArrayList<>();

    public SessionNotifier(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    public interface SessionListener {

        void onSessionsChanged(List<String> accounts);
    }


    /**
     * Runs on the main thread. A listener added after the snapshot is taken misses this update.
     */
    private void dispatchUpdate(List<String> accounts) {
        List<SessionListener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (SessionListener listener : snapshot) {
            listener.onSessionsChanged(accounts);
        }
    }

    public synchronized void postUpdate(final List<String> accounts) {
        handler.post(() -> dispatchUpdate(accounts));
    }


    public synchronized void addListener(SessionListener listener) {
        // Null listeners are ignored. A listener added twice is called twice per update, and each
        // remove call takes out only one occurrence.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(SessionListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
