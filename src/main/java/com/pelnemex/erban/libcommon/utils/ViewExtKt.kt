/*
 * Extension properties that find the fragment or activity hosting a View and expose its lifecycle
 * owner, coroutine scope and resumed state, preferring the fragment over the activity.
 */
@file:JvmName("ViewExtKt")

package com.pelnemex.erban.libcommon.utils

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

val View.lifecycleOwner: LifecycleOwner?
    get() = fragment ?: fragmentActivity

val View.fragment: Fragment?
    get() = try {
        // findFragment throws when the view is not inside a fragment's view hierarchy, and that
        // case becomes null.
        FragmentManager.findFragment<Fragment>(this)
    } catch (e: java.lang.Exception) {
        null
    }

val View.fragmentActivity: FragmentActivity?
    get() {
        // Unwraps base contexts until a FragmentActivity is found; reaching a context that is not
        // a ContextWrapper ends the walk with null.
        var context = context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }

            context = context.baseContext
        }

        return null
    }

val View.viewScope: LifecycleCoroutineScope?
    get() = fragment?.lifecycleScope
        ?: fragmentActivity?.lifecycleScope


/**
 * False both when no owner is found and in any state other than RESUMED.
 */
val View.isResumed: Boolean
    get() = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED
