package com.pelnemex.xchat_core.repository

import callbacks.CallbackManager

/**
 * Looks up the CallbackManager singleton again on every call instead of caching it.
 */
internal object CallBackManagerProvider : () -> CallbackManager {
    override fun invoke(): CallbackManager = CallbackManager.getInstance()
}
