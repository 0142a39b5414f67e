/*
 * Wraps a SharedPreferences with two storage styles. get and put keep strings and primitives under
 * their native types, choosing the type from the runtime class of the value. putObject and
 * getObject store a Serializable object as an uppercase hex string of its Java-serialized bytes,
 * converting in both directions through the hex helpers. getObject returns null for a missing,
 * empty or non-hex value and for stream or class errors. put writes through EditorCompat.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseObjectPrefs {

    protected final SharedPreferences preferences;

    public BaseObjectPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Parses pairs of hex digits after upper-casing and trimming, and returns null for an odd
     * length or any non-hex character; for example, "0a" becomes "0A", giving 0 × 16 + 10 = 10,
     * and "FF" gives 255, stored as byte -1.
     */
    private static byte[] hexToBytes(String data) {
        data = data.toUpperCase().trim();
        if (data.length() % 2 != 0) {
            return null;
        }
        byte[] dataBytes = new byte[data.length() / 2];
        for (int i = 0; i < data.length(); i += 2) {
            int v = 0;
            if (data.charAt(i) >= '0' && data.charAt(i) <= '9') {
                v += (data.charAt(i) - '0') * 16;
            } else if (data.charAt(i) >= 'A' && data.charAt(i) <= 'F') {
                v += (data.charAt(i) - 'A' + 10) * 16;
            } else {
                return null;
            }
            if (data.charAt(i + 1) >= '0' && data.charAt(i + 1) <= '9') {
                v += data.charAt(i + 1) - '0';
            } else if (data.charAt(i + 1) >= 'A' && data.charAt(i + 1) <= 'F') {
                v += data.charAt(i + 1) - 'A' + 10;
            } else {
                return null;
            }
            dataBytes[i / 2] = (byte) v;
        }
        return dataBytes;
    }

    /**
     * Masks each byte to 0..255 and pads it to two uppercase digits, so byte 10 becomes "0A" and
     * byte -1 becomes "FF"; null gives null and an empty array gives an empty string.
     */
    private static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }
        if (data.length == 0) {
            return "";
        }
        StringBuilder hexStr = new StringBuilder(data.length);
        for (byte b: data) {
            String str = Integer.toHexString(b & 0xFF);
            if (str.length() < 2) {
                hexStr.append(0);
            }
            hexStr.append(str.toUpperCase());
        }
        return hexStr.toString();
    }


    /**
     * The default value's class picks the typed getter, so the default must match the stored type;
     * a null default or any other class returns null.
     */
    public Object get(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * Values of other classes are stored as their toString text, so object must not be null.
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = preferences.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        EditorCompat.applyEditor(editor);
    }


    /**
     * Reverses putObject: hex text to bytes, then Java deserialization; the caller casts the
     * result.
     */
    public Object getObject(String key) {
        try {
            if (preferences.contains(key)) {
                String userString = preferences.getString(key, "");
                // An empty stored string reads as null without decoding.
                if (TextUtils.isEmpty(userString)) {
                    return null;
                }
                byte[] mobileBytes = hexToBytes(userString);
                if (mobileBytes == null) {
                    return null;
                }
                ByteArrayInputStream lByteArrayInputStream = new ByteArrayInputStream(mobileBytes);
                ObjectInputStream lObjectInputStream = new ObjectInputStream(lByteArrayInputStream);
                return lObjectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The object and everything it references must be serializable; a NotSerializableException is
     * an IOException, so it is logged and nothing is written.
     */
    public void putObject(String key, Object object) {
        try {
            SharedPreferences.Editor preferenceEditor = preferences.edit();
            ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream mObjectOutputStream = new ObjectOutputStream(mByteArrayOutputStream);
            mObjectOutputStream.writeObject(object);
            String objectVal = bytesToHex(mByteArrayOutputStream.toByteArray());
            preferenceEditor.putString(key, objectVal);
            // apply writes to disk in the background, but a read right after still sees the value
            // through this SharedPreferences instance.
            preferenceEditor.apply();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    /**
     * Looks up Editor.apply by reflection once, when the class loads, and falls back to commit if
     * the method is absent or the call fails.
     */
    private static class EditorCompat {
        private static final Method applyMethod = lookupApplyMethod();

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException
                    | InvocationTargetException e) {
                e.printStackTrace();
            }
            // Reached only when apply is unavailable or threw.
            editor.commit();
        }

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }
    }
}
