package com.pelnemex.erban.libcommon.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version name and code, as sent to the server with each request.
 */
object AppVersionUtil {

    /**
     * The version name, or "" when the package cannot be read.
     */
    @JvmStatic
    fun getVersionName(context: Context): String = BasicConfig.getLocalVersionName(context)

    /**
     * The version code, or 0 when the package cannot be read.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Long {
        return try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }
}
