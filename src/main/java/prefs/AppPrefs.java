package prefs;

import com.tencent.mmkv.MMKV;

/**
 * App-wide key/value settings in the default MMKV store: server switches and URLs saved by
 * AppConfigManager and AppInitModel, the environment choice read by ApiUrls, and small UI
 * memories (last login mode, selected gift position). MMKV.initialize must have run first.
 * Missing keys read as "", 0 or false unless a default is given.
 */
public final class AppPrefs {

    private AppPrefs() {
    }

    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    public static void putString(String key, String value) {
        store().putString(key, value);
    }

    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * A stored null reads as the default too, so the result is null only when the default is.
     */
    public static String getString(String key, String defaultValue) {
        String value = store().getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    /**
     * A switch saved with putBoolean; off until the server turns it on.
     */
    public static boolean isSwitchOn(String key) {
        return getBoolean(key, false);
    }
}
