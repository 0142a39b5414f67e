/*
 * Offers two optional hooks around Scheduler use. initHandler can replace how a scheduler is first
 * built from its Callable, and onSchedulerHandler can wrap or swap a scheduler each time it is
 * requested. With no hook set, createScheduler just calls the Callable and onScheduler returns its
 * argument. Failures inside a hook or Callable are rethrown through RxJava's Exceptions.propagate.
 */
package scheduler.hooks;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

public final class SchedulerPlugins {

    /**
     * Hook applied when a scheduler is created.
     */

    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;


    /**
     * Hook applied each time the scheduler is requested.
     */

    private static volatile Function<Scheduler, Scheduler> onSchedulerHandler;

	/**
	 * Exceptions.propagate wraps checked exceptions in a RuntimeException and rethrows runtime
	 * exceptions and errors unchanged.
	 */
	static <T, R> R applyHandler(Function<T, R> handler, T value) {
		try {
			return handler.apply(value);
		} catch (Throwable ex) {
			throw io.reactivex.exceptions.Exceptions.propagate(ex);
		}
	}


    static Scheduler applyCallableHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> request) {

		Scheduler scheduler = applyHandler(handler, request);

        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callInitScheduler(Callable<Scheduler> defaultScheduler) {
        try {
			Scheduler scheduler = defaultScheduler.call();
            // A null from the Callable becomes a NullPointerException, which the catch below
            // rethrows unchanged.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
		} catch (Throwable ex) {
			throw io.reactivex.exceptions.Exceptions.propagate(ex);
		}
    }


    public static Scheduler createScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

		// The volatile field is read once into a local, so a concurrent change cannot separate the
		// null check from the call.
		Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(defaultScheduler);
		}
		return applyCallableHandler(f, defaultScheduler);
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

		// With no hook, the scheduler passes through unchanged.
		Function<Scheduler, Scheduler> f = onSchedulerHandler;
        if (f == null) {
            return scheduler;
		}
		return applyHandler(f, scheduler);
    }

}
