/*
 * Supplies the app's main-thread RxJava Scheduler, built on the Android main looper and passed
 * through SchedulerPlugins at creation and on every lookup.
 */
package main.thread;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

import scheduler.hooks.SchedulerPlugins;

public final class MainThreadScheduler {

    /**
     * Built once at class load. The holder class delays creating the looper scheduler until this
     * callable runs.
     */
    private static final Scheduler mainThread = SchedulerPlugins.createScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
			return MainThreadHolder.scheduler;
        }
    });

    public static Scheduler getMainThread() {
        return SchedulerPlugins.onScheduler(mainThread);
    }

    private static final class MainThreadHolder {
		static final Scheduler scheduler = AndroidSchedulers.from(Looper.getMainLooper());
    }
}
