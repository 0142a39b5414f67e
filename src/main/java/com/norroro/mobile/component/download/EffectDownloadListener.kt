/*
 * Callback for an effect download: file path, or failure cause.
 */
package com.norroro.mobile.component.download

interface EffectDownloadListener {
    fun onSuccess(filePath: String)
    fun onError(e: Throwable)
}
