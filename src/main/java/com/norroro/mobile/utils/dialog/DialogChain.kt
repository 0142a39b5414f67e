package com.norroro.mobile.utils.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * Shows a row of dialogs one after another: each [process] call hands the chain to the next
 * [DialogInterceptor], which calls [process] again when its dialog is gone. After the last one
 * further calls do nothing. The host activity or fragment is held weakly.
 */
class DialogChain private constructor(
    private val interceptors: List<DialogInterceptor>,
    private val activityRef: WeakReference<FragmentActivity>?,
    private val fragmentRef: WeakReference<Fragment>?,
) {

    private var index = 0

    /** The host fragment, when the chain was attached to one and it still exists. */
    val fragment: Fragment?
        get() = fragmentRef?.get()

    /** The host activity: the attached one, else the attached fragment's activity. */
    val activity: FragmentActivity?
        get() = activityRef?.get() ?: fragment?.activity

    /** Shows the next dialog; does nothing once every dialog has been shown. */
    fun process() {
        if (index >= interceptors.size) return
        val interceptor = interceptors[index]
        index++
        interceptor.intercept(this)
    }

    /** Ends the chain: later [process] calls show no more dialogs. */
    fun interrupt() {
        index = interceptors.size
    }

    class Builder(initialCapacity: Int) {
        private val interceptors = ArrayList<DialogInterceptor>(initialCapacity.coerceAtLeast(0))
        private var activityRef: WeakReference<FragmentActivity>? = null
        private var fragmentRef: WeakReference<Fragment>? = null

        fun attach(activity: FragmentActivity): Builder {
            activityRef = WeakReference(activity)
            return this
        }

        fun attach(fragment: Fragment): Builder {
            fragmentRef = WeakReference(fragment)
            return this
        }

        fun addInterceptor(interceptor: DialogInterceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        /** A new chain over the dialogs added so far, starting at the first. */
        fun build(): DialogChain {
            return DialogChain(ArrayList(interceptors), activityRef, fragmentRef)
        }
    }

    companion object {
        /** A builder for about [initialCapacity] dialogs. */
        @JvmStatic
        fun create(initialCapacity: Int): Builder {
            return Builder(initialCapacity)
        }
    }
}
