/*
 * Builds date formatters once at load and exposes the yyyy-MM-dd one, which is fixed to Locale.US
 * so its output does not follow the device locale.
 */
package com.norroro.mobile.component

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

private val timeFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("HH:mm:ss")
private val dateTimeFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("MM-dd HH:mm:ss")
private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

fun getDateFormat() = dateFormat
