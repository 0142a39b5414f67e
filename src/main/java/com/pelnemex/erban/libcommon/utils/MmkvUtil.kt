/*
 * Reads and writes primitive values in the default MMKV store, choosing the typed getter from the
 * default value's runtime type and the typed putter from the value's runtime type.
 */
package com.pelnemex.erban.libcommon.utils

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

object MmkvUtil {

    /**
     * A null default, or a type other than the five listed, returns null without reading the
     * store.
     */
    @JvmStatic
    fun get(key: String?, defaultObject: Any?): Any? {
        try {
            when(defaultObject) {
                is String -> return MMKV.defaultMMKV().getString(key, defaultObject)
                is Int -> return MMKV.defaultMMKV().getInt(key, defaultObject)
                is Boolean -> return MMKV.defaultMMKV().getBoolean(key, defaultObject)
                is Float -> return MMKV.defaultMMKV().getFloat(key, defaultObject)
                is Long -> return MMKV.defaultMMKV().getLong(key, defaultObject)
            }
        } catch (e: IllegalStateException) {
            // When MMKV is not yet initialized, it is set up here in a directory under the app's
            // database path, but this call still returns null; later calls can then read.
            e.printStackTrace()
            MMKV.initialize(
                Utils.getApp(),
                Utils.getApp().getDatabasePath("mmkv").absolutePath
            )
        }
        return null
    }

    @JvmStatic
    fun put(key: String?, obj: Any) {
        // Other types are stored as their toString text, so get reads them back only when given a
        // String default.
        when (obj) {
            is String -> MMKV.defaultMMKV().putString(key, obj)
            is Int -> MMKV.defaultMMKV().putInt(key, obj)
            is Boolean -> MMKV.defaultMMKV().putBoolean(key, obj)
            is Float -> MMKV.defaultMMKV().putFloat(key, obj)
            is Long -> MMKV.defaultMMKV().putLong(key, obj)
            else -> MMKV.defaultMMKV().putString(key, obj.toString())
        }
    }

    @JvmStatic
    fun putFirstChatFlag(nimSessionId: String, currentUid: Long, firstChatFlag: Boolean) {
        // Builds a key from the session and uid, for example "abc#42", so each user has a separate
        // flag per session.
        val key = nimSessionId + "#" + currentUid
        if(StringUtils.isEmpty(key)) return
        MmkvUtil.put(key, firstChatFlag)
    }

}
