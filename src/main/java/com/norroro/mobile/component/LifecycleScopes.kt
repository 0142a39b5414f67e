/*
 * Exposes a LifecycleOwner's androidx lifecycleScope as a plain CoroutineScope; @JvmStatic lets
 * Java call it statically.
 */
package com.norroro.mobile.component

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleScopes {
  // 使用别名调用 androidx 的 lifecycleScope，避免解析到本属性自身造成递归
  @JvmStatic
  val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = ownerLifecycleScope
}
