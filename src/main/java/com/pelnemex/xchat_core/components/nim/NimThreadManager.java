/*
 * Lazily creates one process-wide instance that holds a main-thread Handler and a background
 * executor built by the executor factory, and runs submitted tasks on that executor. getInstance
 * is synchronized, so concurrent first calls still create a single instance. The constructor reads
 * the application context, so that context must be set before the first call.
 */
package com.pelnemex.xchat_core.components.nim;

import android.os.Handler;

import com.pelnemex.erban.libcommon.utils.BasicConfig;

import java.util.concurrent.Executor;

import executor.ExecutorFactory;

public class NimThreadManager {
    /**
     * 主线程handler
     */
    private Handler mainHandler;

    /**
     * 异步线程池
     */
    private Executor executor;

    private static NimThreadManager instance;

    /**
     * 获取对应实例
     */
    public static synchronized NimThreadManager getInstance() {
        if (instance == null) {
            instance = new NimThreadManager();
        }
        return instance;
    }

    private NimThreadManager() {
        mainHandler = new Handler(BasicConfig.INSTANCE.getAppContext().getMainLooper());
        executor = ExecutorFactory.newExecutor("\u200bcom.time.xchat_core.components.nim.NimSingleThreadExecutor");
    }


    /**
     * 执行一个runnable
     */
    public void execute(Runnable runnable) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        Executor executor = this.executor;
        if (executor != null) {
            executor.execute(runnable);
        }
    }
}
