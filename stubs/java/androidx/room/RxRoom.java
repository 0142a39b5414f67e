// Stand-in for androidx.room:room-rxjava2, which is not served here. Own code with only the members the app calls.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/** Turns a query into a Single that runs it on each subscription. */
public class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
