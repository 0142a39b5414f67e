/*
 * Lifecycle-aware base built on a view: the view gives the Context, and onCreate stores the owner
 * and its scope, then calls onInitialize.
 */
package com.norroro.mobile.component

import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

open class BaseLifecycleHolder(containerView: View) : DefaultLifecycleObserver {
  protected val context: Context = containerView.context

  /**
   * 生命周期协程作用域
   */
  protected var lifecycle: LifecycleCoroutineScope? = null
    private set

  /**
   * 生命周期所有者
   */
  protected var lifecycleOwner: LifecycleOwner? = null
    private set

  /**
   * Both properties stay null until this runs; the class never registers itself, so a caller must
   * add it as an observer to an owner's lifecycle.
   */
  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    this.lifecycleOwner = owner
    this.lifecycle = owner.lifecycleScope
    onInitialize()
  }

  /**
   * 初始化方法
   * 在lifecycleOwner和lifecycle初始化完成后调用
   * 子类可以重写此方法进行初始化操作
   */
  open fun onInitialize() {}
}
