package com.norroro.mobile.extend

import android.util.Log
import com.blankj.utilcode.util.LogUtils

/**
 * 日志输出工具
 * @param text 日志输入
 * @param tag 日志Tag，默认"@@="
 * @param utils 是否使用工具类输出，默认不使用
 */
@JvmOverloads
fun logE(text: String, tag: String = "@@=", utils: Boolean = false){
    // When utils is true, output goes through LogUtils.iTag instead of Log.
    if (utils)
        LogUtils.iTag(tag, text)
    else
        Log.i(tag,text)
}
