/*
 * Stores every value, ints included, as a string in the given SharedPreferences, parses ints back
 * on read, and writes with apply.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.juxiao.library_utils.log.LogUtil;

public abstract class BasePrefs {

    protected final SharedPreferences preferences;

    public BasePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private int parseInt(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            LogUtil.e("YSharedPref", "xyz failed to parse value for key %s, %s" + str, e);
        }
        return defaultValue;
    }

    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * Null or empty text returns the default without parsing; unparsable text such as "abc" is
     * logged and also returns the default, while "42" returns 42.
     */
    public int getInt(String key, int defaultValue) {
        String value = getString(key);
        return TextUtils.isEmpty(value) ? defaultValue : parseInt(value, defaultValue);
    }

    public String getRawValue(String key) {
        return getString(key);
    }

    public final void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setInt(String key, int value) {
        setString(key, String.valueOf(value));
    }

    public void saveString(String key, String str) {
        setString(key, str);
    }
}
