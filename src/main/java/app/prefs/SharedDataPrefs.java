/*
 * Lazily creates one shared string-based prefs instance over the private share_data file; the
 * first call's Context opens the file and later Contexts are ignored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedDataPrefs extends BasePrefs {

    private static SharedDataPrefs instance;

    private SharedDataPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public static synchronized SharedDataPrefs getInstance(Context context) {
        if (instance == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
            instance = new SharedDataPrefs(sharedPreferences);
        }
        return instance;
    }
}
