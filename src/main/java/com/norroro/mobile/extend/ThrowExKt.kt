package com.norroro.mobile.extend

import com.pelnemex.xchat_core.utils.NetworkException

/**
 * 抛出异常的类型
 *
 * 例如：val result = value.takeIf { it is Int }?.let{ value as Int } ?: mThrow("错误消息")
 *
 * @param des 错误消息
 * @return 自身类型
 */
fun mThrow(des: String): Nothing = throw Throwable(des)

/**
 * 抛出异常的类型
 * @param des 错误消息
 * @param code 错误代码
 * @return 自身类型
 */
fun mThrow(des: String, code: Int): Nothing = throw NetworkException(code, des)
