package com.norroro.mobile.component.download

/**
 * The app's entry point for effect files (SVGA and VAP animations, sound effects): each file is
 * downloaded once into the effect cache, named after its address, and found there afterwards. The
 * work is done by [Retrofit2DownloadHelper]; listeners are called on the main thread.
 *
 * The "effect" forms take the key the configuration gives for an effect, which is the effect's
 * address (for example `GiftConstants.MULTIPLE_EXP_EFFECT_KEY`, set from `roomMultiplyVapUrl`).
 */
object EffectFileDownloadManager {

    private val downloader: EffectDownloader = Retrofit2DownloadHelper

    /** Downloads the file at [url] unless it is cached, then hands its local path to the listener. */
    @JvmStatic
    fun download(url: String, listener: EffectDownloadListener) {
        downloader.startDownload(url, listener)
    }

    /** The cached file of [url], or "" when it is not downloaded yet. */
    @JvmStatic
    fun getLocalPath(url: String?): String =
        if (url.isNullOrEmpty()) "" else downloader.getCachedPath(url)

    /** The cached file of the effect with this key, or "" when it is not downloaded yet. */
    @JvmStatic
    fun getEffectPath(effectKey: String?): String = getLocalPath(effectKey)

    /** Downloads the effect with this key unless it is cached; see [download]. */
    @JvmStatic
    fun downloadEffect(effectKey: String?, listener: EffectDownloadListener) {
        download(effectKey ?: "", listener)
    }
}
