/*
 * A static wrapper around one single-thread executor with an unbounded queue; add and remove go
 * straight to it.
 */
package app.image;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务队列: 任务按加入顺序在一个后台线程里逐个执行, 还没开始的任务可以移除
 */
public final class TaskQueue {
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), runnable -> {
        Thread thread = new Thread(runnable, "task-queue");
        thread.setDaemon(true);
        return thread;
    });

    static {
        // Because the core thread may time out, the one daemon thread ends after 30 seconds with
        // no work. A new thread is created for the next task, so an idle queue holds no thread.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private TaskQueue() {
    }

    public static void add(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** 移除还没开始执行的任务 */
    public static boolean remove(Runnable task) {
        return EXECUTOR.remove(task);
    }
}
