/*
 * Downloads effect files with Aria into an app cache folder, naming each file by the MD5 of its
 * URL so a finished file is reused without another download. startDownload puts the first listener
 * for a URL in listeners and queues later callers for that URL in waiters. Aria's annotated
 * callbacks then notify them and clear both maps. awaitDownload wraps startDownload in a
 * suspending call.
 */
package com.norroro.mobile.component.download

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.ALog
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.juxiao.library_utils.log.LogUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AriaEffectDownloadHelper : EffectDownloader {
    /**
     * Keyed by URL. An entry marks a download in flight and holds its first listener.
     */
    private val listeners = ConcurrentHashMap<String, EffectDownloadListener>()

    /**
     * Keyed by URL. Later listeners for a download already in flight.
     */
    private val waiters = ConcurrentHashMap<String, CopyOnWriteArrayList<EffectDownloadListener>>()

    init {
        // Registers this instance with Aria so its annotated callbacks receive this helper's task
        // events.
        Aria.download(this).register()
    }

    private fun buildFilePath(url: String): String {
        FileUtils.createOrExistsDir(effectDir)

        // The same URL always maps to the same 32-character hex file name, which is what lets a
        // finished file be found again.
        val filename = EncryptUtils.encryptMD5ToString(url)
        return "$effectDir/$filename"
    }

    /**
     * Clearing both maps lets the next startDownload for the URL create a fresh task.
     */
    private fun removeTask(url: String) {
        LogUtil.i(TAG, "AriaEffectDownloadHelper remove task")
        listeners.remove(url)
        waiters.remove(url)
    }

    private fun hasTask(url: String): Boolean {
        return listeners.containsKey(url)
    }

    override fun getCachedPath(url: String): String {
        // While a download for the URL is in flight, the file at its path may not yet be complete,
        // so no path is given.
        if (hasTask(url)) {
            return ""
        }
        val filePath = buildFilePath(url)
        return if (FileUtils.isFileExists(filePath)) {
            filePath
        } else {
            ""
        }
    }

    /**
     * Resumes with the downloaded path, or throws the error passed to onError.
     */
    override suspend fun awaitDownload(url: String): String = suspendCancellableCoroutine {
        startDownload(url, object : EffectDownloadListener {
            override fun onSuccess(filePath: String) {
                it.resume(filePath)
            }

            override fun onError(e: Throwable) {
                it.resumeWithException(e)
            }
        })
    }

    override fun startDownload(url: String, effectDownloadListener: EffectDownloadListener) {
        val filePath = buildFilePath(url)

        // A cached file is reported at once, on the caller's thread.
        if (FileUtils.isFileExists(filePath)) {
            effectDownloadListener.onSuccess(filePath)
            return
        }

        // A later request for a URL already downloading is told when that download finishes.
        if (hasTask(url)) {
            waiters.getOrPut(url) { CopyOnWriteArrayList() }.add(effectDownloadListener)
            return
        }

        val taskId = Aria.download(this).load(url).setFilePath(filePath)
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create()
        // A result of -1 means Aria created no task, so no entry is stored and later calls retry.
        if (taskId == -1L) {
            effectDownloadListener.onError(Throwable("create task failed"))
            return
        }

        listeners[url] = effectDownloadListener
        LogUtil.i(TAG, "AriaEffectDownloadHelper start download")
    }

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask?) {
        LogUtil.i(TAG, "AriaEffectDownloadHelper task complete")
        val url = task?.entity?.url
        val filePath = task?.entity?.filePath

        if (null != url && null != filePath) {
            // Only the first listener gets a final onProgress(100), and it gets it after
            // onSuccess.
            listeners[url]?.apply {
                onSuccess(filePath)
                if (this is EffectProgressListener) {
                    onProgress(100)
                }
            }
            waiters.remove(url)?.forEach { it.onSuccess(filePath) }
        }

        // Entries are removed after notifying, so a new startDownload from inside a callback still
        // sees the task as in flight and is queued.
        task?.key?.apply {
            removeTask(this)
        }
    }

    @Download.onTaskFail
    fun onTaskFailed(task: DownloadTask?, e: Exception?) {
        // Each listener receives a new Throwable carrying only this text, not the original
        // exception.
        val errorStr = ALog.getExceptionString(e)
        LogUtil.e(TAG, "vap task failed:$errorStr")

        task?.entity?.apply {
            // The listener is told whether or not an exception was supplied, and the entry is
            // removed either way.
            key?.let { key ->
                listeners[key]?.onError(Throwable(errorStr))
                waiters.remove(key)?.forEach { it.onError(Throwable(errorStr)) }
            }
        }
        task?.key?.apply {
            removeTask(this)
        }
    }

    @Download.onTaskRunning
    fun onTaskProgress(task: DownloadTask?) {
        val url = task?.entity?.url
        // Only the first listener gets progress, and only if it implements EffectProgressListener;
        // queued waiters never do.
        url?.let { key ->
            listeners[key]?.apply {
                if (this !is EffectProgressListener) {
                    return@let
                }
                onProgress(task?.percent ?: 0)
            }
        }
    }

    companion object {
        private val TAG = AriaEffectDownloadHelper::class.java.simpleName

        /**
         * For example, a file ends up at <cacheDir>/effect/<32 hex characters>.
         */
        private var effectDir: String =
            Utils.getApp().cacheDir.absolutePath + "/" + "effect"
    }
}
