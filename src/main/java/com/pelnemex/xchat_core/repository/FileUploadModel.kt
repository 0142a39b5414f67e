/*
 * Keeps one Qiniu UploadManager for the whole process. getUploadManager builds it on the first
 * call and returns that same instance on every later call.
 */
package com.pelnemex.xchat_core.repository

import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
 * manager.
 */
private val uploadManagerLazy: Lazy<UploadManager> = lazy {
        UploadManager(
                Configuration.Builder()
                        .connectTimeout(15)
                        .useHttps(true)
                        .useConcurrentResumeUpload(true)
                        .concurrentTaskCount(5)
                        .responseTimeout(15)
                        .zone(AutoZone())
                        .build()
        )
}

fun getUploadManager(): UploadManager = uploadManagerLazy.value
