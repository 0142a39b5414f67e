/*
 * Provides lazy delegates that read a value by key from a Fragment's arguments or an Activity's
 * intent extras on first access. A value that is an instance of T is returned, and anything else
 * falls back to defaultValue. The NonNull variants throw IllegalArgumentException carrying the key
 * when that result is null.
 */
package com.norroro.mobile.extend

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment

//延迟读取Fragment参数中的Parcelable，类型不符时返回默认值
inline fun <reified T> Fragment.getParcelableValue(
    label: String,
    defaultValue: T?
) = lazy {
    // On API 33 and up, the typed getParcelable overload is used, and older levels use the untyped
    // one. The is T check below filters either result.
    val value: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(label, T::class.java)
    } else {
        arguments?.getParcelable<Parcelable>(label)
    }
    // A null bundle, a missing key or a value of another type reach this check, and anything that
    // is not a T yields defaultValue.
    if (value is T) value else defaultValue
}

//同上，结果为空时抛出IllegalArgumentException
inline fun <reified T : Any> Fragment.getParcelableValueNonNull(
    label: String,
    defaultValue: T?
) = lazy {
    val value: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(label, T::class.java)
    } else {
        arguments?.getParcelable<Parcelable>(label)
    }
    val result = if (value is T) value else defaultValue
    // The throw sits inside lazy, so it happens on the first read of the property, not where the
    // delegate is declared.
    if (result == null) {
        throw IllegalArgumentException(label)
    } else {
        result
    }
}

//延迟读取Intent extras中的值，类型不符时返回默认值
inline fun <reified T> Activity.getValue(
    label: String,
    defaultValue: T?
) = lazy {
    val value: Any? = intent?.extras?.get(label)
    if (value is T) value else defaultValue
}

//延迟读取Fragment参数中的值，类型不符时返回默认值
inline fun <reified T> Fragment.getValue(
    label: String,
    defaultValue: T?
) = lazy {
    val value: Any? = arguments?.get(label)
    if (value is T) value else defaultValue
}

//同getValue，结果为空时抛出IllegalArgumentException
inline fun <reified T : Any> Activity.getValueNonNull(
    label: String,
    defaultValue: T?
) = lazy {
    val value: Any? = intent?.extras?.get(label)
    val result = if (value is T) value else defaultValue
    if (result == null) {
        throw IllegalArgumentException(label)
    } else {
        result
    }
}

//同getValue，结果为空时抛出IllegalArgumentException
inline fun <reified T : Any> Fragment.getValueNonNull(
    label: String,
    defaultValue: T?
) = lazy {
    val value: Any? = arguments?.get(label)
    val result = if (value is T) value else defaultValue
    if (result == null) {
        throw IllegalArgumentException(label)
    } else {
        result
    }
}
