package callback;

import io.reactivex.disposables.Disposable;

/**
 * A screen that keeps subscriptions and disposes them when it is destroyed.
 */
public interface DisposableHost {
    void addDisposable(Disposable disposable);
}
