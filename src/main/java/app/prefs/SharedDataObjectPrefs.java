/*
 * Lazily creates one shared object-prefs instance over the private share_data preferences file,
 * the same file SharedDataPrefs opens, so both see the same keys.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedDataObjectPrefs extends BaseObjectPrefs {

    private static SharedDataObjectPrefs instance;

    private SharedDataObjectPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public static synchronized SharedDataObjectPrefs getInstance(Context context) {
        if (instance == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
            instance = new SharedDataObjectPrefs(sharedPreferences);
        }
        return instance;
    }
}
