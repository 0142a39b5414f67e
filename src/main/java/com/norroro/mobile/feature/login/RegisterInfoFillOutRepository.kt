/*
 * Turns an image url into an upload result. downloadImage fetches a software bitmap through Coil,
 * saveImage writes it to the album as JPEG, and uploadFile turns FileUploadRepository's callback
 * into a suspend call. uploadFileByUrl runs the three in that order.
 */
package com.norroro.mobile.feature.login

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import callback.ResultCallback
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.norroro.mobile.extend.mThrow
import com.pelnemex.xchat_core.repository.FileUploadRepository
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RegisterInfoFillOutRepository {

    /**
     * A single uploader is shared by every uploadFile call on this repository.
     */
    private val uploader = FileUploadRepository()

    suspend fun downloadImage(url: String): Bitmap = withContext(Dispatchers.IO) {
        val context = Utils.getApp()
        val imageLoader = Coil.imageLoader(context)
        // Hardware bitmaps are turned off so the decoded bitmap keeps readable pixels for
        // saveImage.
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        // Only a successful load whose drawable is a BitmapDrawable yields a bitmap; every other
        // outcome goes to mThrow with the url.
        when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                (result.drawable as? BitmapDrawable)?.bitmap ?: mThrow("Failed to convert drawable to bitmap from $url")
            }
            is ErrorResult -> {
                mThrow("Error occurred while downloading image from $url: ${result.throwable.message}")
            }
            else -> {
                mThrow("Unknown result type while downloading image from $url")
            }
        }
    }

    suspend fun saveImage(bitmap: Bitmap): File = withContext(Dispatchers.IO) {
        // A null File from save2Album is passed to mThrow rather than returned.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true) ?: mThrow("save to album failed")
    }

    // Returns an empty string if any step of download, save or upload fails.
    suspend fun uploadFileByUrl(url: String): String {
        return try {
            val bitmap = downloadImage(url)
            val file = saveImage(bitmap)
            uploadFile(file) ?: ""
        } catch (e: CancellationException) {
            // Cancellation is rethrown; otherwise the catch below would swallow it and return an
            // empty string.
            throw e
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Suspends until a callback resumes it. A null success payload and onFail both resume with an
     * exception.
     */
    suspend fun uploadFile(file: File): String = suspendCancellableCoroutine { cont ->
        uploader.uploadImage(file, object : ResultCallback<String>() {
            override fun onSuccess(data: String?) {
                if (data != null) {
                    cont.resume(data)
                } else {
                    cont.resumeWithException(NullPointerException("Data is null"))
                }
            }

            override fun onFail(code: Int, error: String?) {
                // For example, code 500 with a null error gives the message "Upload failed with
                // code 500: null".
                cont.resumeWithException(Exception("Upload failed with code $code: $error"))
            }
        })
    }
}
