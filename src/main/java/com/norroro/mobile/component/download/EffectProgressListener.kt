/*
 * Download listener that also receives progress as a percentage.
 */
package com.norroro.mobile.component.download

interface EffectProgressListener : EffectDownloadListener {
    fun onProgress(progress: Int)
}
