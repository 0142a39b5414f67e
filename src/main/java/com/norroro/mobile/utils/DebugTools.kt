/*
 * Debug helpers: two functions join their arguments' toString values with single spaces and log
 * the result at debug level under one tag, and a third reads the app's version name.
 */
package com.norroro.mobile.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

fun printf(vararg args: Any) {
    val content = args.map { it.toString() }
        .joinToString(" ")

    Log.d("Demo Stream", content)
}

/**
 * Uses the same output format and tag as printf, so the two cannot be told apart in the log.
 */
fun printfNetwork(vararg args: Any) {
    val content = args.map { it.toString() }
        .joinToString(" ")

    Log.d("Demo Stream", content)
}

/**
 * Returns an empty string when the package is not found. A null versionName throws
 * NullPointerException through the !! operator instead.
 */
fun getAppVersionName(context: Context): String {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
