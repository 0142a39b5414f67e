package main.thread;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A scheduler that runs its work on the looper of a Handler, through RxAndroid's looper scheduler.
 */
final class AndroidHandlerScheduler extends Scheduler {

    private final Scheduler delegate;

    AndroidHandlerScheduler(Handler handler) {
        if (handler == null) throw new NullPointerException("handler == null");
        this.delegate = AndroidSchedulers.from(handler.getLooper());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
