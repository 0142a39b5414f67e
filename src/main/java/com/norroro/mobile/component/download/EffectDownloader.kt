/*
 * Downloads effect files by URL through a callback, by suspending, or from the cache.
 */
package com.norroro.mobile.component.download

interface EffectDownloader {
    fun startDownload(url: String, effectDownloadListener: EffectDownloadListener)
    suspend fun awaitDownload(url: String): String
    fun getCachedPath(url: String): String
}
