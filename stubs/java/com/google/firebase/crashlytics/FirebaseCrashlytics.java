// Stand-in for Firebase Crashlytics (crash reporting is not rebuilt): keys and the user id are kept in
// memory only; nothing is sent anywhere.
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> customKeys = new LinkedHashMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        this.userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, value);
    }

}
