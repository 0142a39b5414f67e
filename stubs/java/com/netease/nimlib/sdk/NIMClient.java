// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Works in-process, with no server: the services keep their data in memory, messages go to the
// accounts logged in on this process, and every callback and observer runs on the main thread.
// Several accounts may be logged in at once (one process can play both sides of a chat); the
// last one to log in is the current account, which sends and whose data the queries read.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static final LinkedHashSet<String> ACCOUNTS = new LinkedHashSet<>();
    private static SDKOptions options;
    private static Handler mainHandler;

    private NIMClient() {
    }

    /**
     * Keeps the options; with a LoginInfo the account is logged in at once, as a saved login is.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions sdkOptions) {
        synchronized (NIMClient.class) {
            options = sdkOptions;
        }
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    /** The one instance of a service class (MsgService.class, FriendService.class, ...). */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> serviceClass) {
        Object service = SERVICES.get(serviceClass);
        if (service == null) {
            try {
                Constructor<T> constructor = serviceClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a service: " + serviceClass.getName(), e);
            }
            SERVICES.put(serviceClass, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return currentAccount() != null ? StatusCode.LOGINED : StatusCode.UNLOGIN;
    }

    // Stand-in internals, used by the services.

    /** The account that sends and whose data is read, or null when nobody is logged in. */
    public static synchronized String currentAccount() {
        String last = null;
        for (String account : ACCOUNTS) {
            last = account;
        }
        return last;
    }

    /** Whether the account is logged in on this process. */
    public static synchronized boolean isLoggedIn(String account) {
        return account != null && ACCOUNTS.contains(account);
    }

    /** The accounts logged in on this process, the current one last. */
    public static synchronized List<String> loggedInAccounts() {
        return new ArrayList<>(ACCOUNTS);
    }

    /** Makes the account the current one (AuthService.login). */
    public static synchronized void addAccount(String account) {
        ACCOUNTS.remove(account);
        ACCOUNTS.add(account);
    }

    /** Logs every account of this process out (AuthService.logout). */
    public static synchronized void clearAccounts() {
        ACCOUNTS.clear();
    }

    /** Runs the task later on the main thread, also when called from it. */
    public static void runOnMainThread(Runnable task) {
        Handler handler;
        synchronized (NIMClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(task);
    }
}
