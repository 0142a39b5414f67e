package com.pelnemex.xchat_core.repository

import com.facebook.CallbackManager

/**
 * Makes a new CallbackManager on every call instead of caching one.
 */
internal object CallBackManagerProvider : () -> CallbackManager {
    override fun invoke(): CallbackManager = CallbackManager.Factory.create()
}
