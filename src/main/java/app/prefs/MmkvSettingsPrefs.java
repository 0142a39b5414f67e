/*
 * Lazily creates one shared instance backed by the MMKV store with ID SettingsPrefs in
 * single-process mode; synchronized keeps concurrent first calls from building two instances.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class MmkvSettingsPrefs extends BasePrefs {

    private static MmkvSettingsPrefs instance;

    private MmkvSettingsPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public static synchronized MmkvSettingsPrefs getInstance(Context context) {
        if (instance == null) {
            MMKV sharedPreferences = MMKV.mmkvWithID("SettingsPrefs", MMKV.SINGLE_PROCESS_MODE);
            instance = new MmkvSettingsPrefs(sharedPreferences);
        }
        return instance;
    }
}
