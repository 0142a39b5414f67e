/*
 * Turns two callback-based loaders into suspend functions. downloadEffectFile builds the real URL
 * and suspends until the download listener reports a local file path or an error. decodeSvga
 * suspends until the SVGA parser returns a decoded entity for the given file and size. Each one
 * wraps a single callback in suspendCancellableCoroutine and resumes it with the result or the
 * exception.
 */
package com.norroro.mobile.extend

import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmOverloads
suspend fun decodeSvga(
    filePath: String,
    width: Int,
    height: Int
) = suspendCancellableCoroutine<SVGAVideoEntity> { cont ->
    SVGAParserManager.decodeFromInputStream(
        File(filePath),
        object : SVGAParser.ParseCallback {
            override fun onError() {
                // The isActive check skips resuming a coroutine that is already cancelled or
                // already resumed, since a second resume would throw.
                if (cont.isActive) {
                    cont.resumeWithException(Exception("parse error"))
                }
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (cont.isActive) {
                    cont.resume(videoItem)
                }
            }
        },
        width,
        height
    )
}

suspend fun downloadEffectFile(url: String): String {
    return suspendCancellableCoroutine { cont ->
        val realUrl = try {
            ImageUrlUtils.buildUrl(url, ImageUrlUtils.defaultStyle)
        } catch (e: Exception) {
            url
        }
        EffectFileDownloadManager.download(realUrl!!, object : EffectDownloadListener {
            override fun onError(e: Throwable) {
                cont.resumeWithException(e)
            }

            override fun onSuccess(filePath: String) {
                cont.resume(filePath)
            }
        })
    }
}
