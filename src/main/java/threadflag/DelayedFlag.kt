/*
 * Process-wide boolean flag, initially true, that callers can turn off and have re-enabled after
 * 100 ms on the main thread.
 */
package threadflag

import com.blankj.utilcode.util.ThreadUtils

object DelayedFlag {

    private var isEnabled = true

    @JvmStatic
    fun isEnabled(): Boolean {
        return isEnabled
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    @JvmStatic
    fun postReset() {
        // Each call posts another reset.
        ThreadUtils.getMainHandler().postDelayed(resetRunnable, 100)
    }

    private val resetRunnable = Runnable { resetEnabled() }

    private fun resetEnabled() {
        isEnabled = true
    }
}
