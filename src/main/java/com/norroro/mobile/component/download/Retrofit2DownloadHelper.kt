/*
 * Downloads a file for a URL into an "effect" folder in the app cache and reports the local path,
 * reusing a file already there. startDownload checks the URL, returns a cached file if one exists,
 * and otherwise fetches it on an IO coroutine. The bytes are copied into the cache through a
 * temporary file and a rename. The result goes to the listener on the main thread. awaitDownload
 * wraps the same callback flow as a suspend function.
 */
package com.norroro.mobile.component.download

import android.webkit.URLUtil
import app.download.DownloadApiFactory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.EncryptUtils
import com.juxiao.library_utils.log.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.IoUtils

object Retrofit2DownloadHelper : EffectDownloader {
    private val TAG = Retrofit2DownloadHelper::class.java.simpleName
    /**
     * SupervisorJob keeps one failed download from cancelling the other downloads launched in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    private var cachePath = Utils.getApp().cacheDir.absolutePath + "/" +"effect"

    // Cache file for a URL: the cache directory plus a name derived from the URL
    private fun resolveFilePath(url: String): String {
        // The directory is created on every lookup, so writeStream's temp file has a folder to go
        // in even if the cache was cleared.
        FileUtils.createOrExistsDir(cachePath)
        // An MD5 hex string of the URL means the same URL always maps to the same file, with no
        // extension.
        val fileName = EncryptUtils.encryptMD5ToString(url)
        return "$cachePath/$fileName"
    }

    private fun writeStream(stream: InputStream, filePath: String): Boolean {
        // Bytes go to a temporary file first, so the cache path only ever holds a complete download
        var tempFile: File? = null
        try {
            // Creating the temp file inside cachePath keeps the later rename within one directory.
            tempFile = File.createTempFile("download", ".tmp", File(cachePath))
            FileOutputStream(tempFile).use { output ->
                var lenght: Int
                val buffer = ByteArray(8 * 1024)
                while ((stream.read(buffer).also { lenght = it }) != -1) {
                    output.write(buffer, 0, lenght)
                }
            }
            // If the rename fails, the download counts as failed and the temp file is removed in
            // finally.
            return tempFile.renameTo(File(filePath))
        } catch (e: IOException) {
            LogUtil.e(TAG, "Error writing stream to file: ${e.message}")
        } finally {
            // The source stream is closed whether or not the copy succeeded
            IoUtils.closeQuietly(stream)
            // After a successful rename nothing is left at the temp path, so this delete only
            // cleans up failed copies.
            tempFile?.delete()
        }
        return false
    }

    /**
     * Returns an empty string when the URL has not been downloaded yet.
     */
    override fun getCachedPath(url: String): String {
        val filePath = resolveFilePath(url)
        return if (FileUtils.isFileExists(filePath)) {
            filePath
        } else {
            ""
        }
    }

    /**
     * The coroutine resumes with the path on onSuccess, or throws the listener's error on onError.
     */
    override suspend fun awaitDownload(url: String): String =
        suspendCoroutine { cont ->
            startDownload(url, object : EffectDownloadListener {
                override fun onSuccess(filePath: String) {
                    cont.resume(filePath)
                }

                override fun onError(e: Throwable) {
                    cont.resumeWithException(e)
                }
            })
        }

    override fun startDownload(url: String, effectDownloadListener: EffectDownloadListener) {
        scope.launch {
            try {
                // Any URL that fails isValidUrl, empty or not, is reported as an error and nothing
                // is fetched.
                if (!URLUtil.isValidUrl(url)) {
                    withContext(Dispatchers.Main) {
                        effectDownloadListener.onError(Throwable("URL is empty"))
                    }
                    return@launch
                }

                val filePath = resolveFilePath(url)
                // An existing file is treated as complete, since writeStream only puts finished
                // downloads at this path.
                if (FileUtils.isFileExists(filePath)) {
                    withContext(Dispatchers.Main) {
                        effectDownloadListener.onSuccess(filePath)
                    }
                    return@launch
                }

                val isSuccess = withContext(Dispatchers.IO) {
                    // No body counts as a failed download.
                    val response = DownloadApiFactory.createDownloadService().fetch(url)
                        ?: return@withContext false
                    // writeStream closes this stream itself.
                    val stream = response.byteStream()
                    writeStream(stream, filePath)
                }
                // Every listener call in this method is made on the main thread.
                withContext(Dispatchers.Main) {
                    if (isSuccess) {
                        effectDownloadListener.onSuccess(filePath)
                    } else {
                        val errorMsg = "Download failed: result to $url"
                        effectDownloadListener.onError(Throwable(errorMsg))
                        LogUtil.e(TAG, errorMsg)
                    }
                }
            } catch (e: Exception) {
                // IOExceptions while copying are caught in writeStream and show up as a false
                // result, so this branch gets exceptions thrown by other steps.
                withContext(Dispatchers.Main) {
                    effectDownloadListener.onError(e)
                    LogUtil.e(TAG, "Download failed with exception: ${e.message}")
                }
            }
        }
    }
}
