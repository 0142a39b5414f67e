/*
 * Process-wide registry of dialog interceptors by string key, plus a list of listeners.
 * Registering or clearing only changes the map; listeners learn of it only when notifyListeners is
 * called, receiving the live ConcurrentHashMap itself.
 */
package com.norroro.mobile.component

import com.norroro.mobile.utils.dialog.DialogInterceptor
import java.util.concurrent.ConcurrentHashMap

object DialogInterceptorRegistry {
  /**
   * 存储所有已注册的拦截器
   */
  private val interceptorMap = ConcurrentHashMap<String, DialogInterceptor>()

  /**
   * 所有已注册的拦截器
   */
  val interceptors: Map<String, DialogInterceptor>
    get() = interceptorMap

  /**
   * 注册一个新的拦截器
   * @param key 拦截器的唯一标识
   * @param interceptor 拦截器实例
   */
  fun registerInterceptor(key: String, interceptor: DialogInterceptor) {
    // An existing key is replaced, so each key holds at most one interceptor.
    interceptorMap[key] = interceptor
  }
  fun clearInterceptors() {
    interceptorMap.clear()
  }

  /**
   * 通知监听器拦截器已更新
   */
  fun notifyListeners() {
    // The ifEmpty block returns from notifyListeners when there are no listeners.
    listeners.ifEmpty{ return }.forEach { it.onInterceptorsChanged(interceptorMap) }
  }

  private val listeners = ArrayList<InterceptorListener>()

  /**
   * 添加拦截器监听器
   * @param listener 监听器接口
   */
  fun addListener(listener: InterceptorListener) {
    // Adds only when absent, so a listener is held once and notified once per call.
    listeners.takeIf { it.contains(listener) }?.run {
      return
    } ?: listeners.add(listener)
  }

  /**
   * 移除拦截器监听器
   * @param listener 监听器接口
   */
  fun removeListener(listener: InterceptorListener) {
    listeners.takeIf { it.contains(listener) }?.remove(listener)
  }

  /**
   * 拦截器变更监听接口
   * 用于通知组件拦截器已更新
   */
  interface InterceptorListener {
    /**
     * 当拦截器发生变化时调用
     * @param interceptors 更新后的拦截器集合
     */
    fun onInterceptorsChanged(interceptors: ConcurrentHashMap<String, DialogInterceptor>)
  }
}
