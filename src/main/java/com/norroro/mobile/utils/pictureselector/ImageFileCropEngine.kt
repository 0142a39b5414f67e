/*
 * Performs the crop itself instead of opening a crop screen. The source is decoded in full, the
 * centred region of the set ratio is cut out and written as JPEG to the destination URI, and the
 * outcome goes straight to the fragment's onActivityResult. setRatio supplies the ratio; with
 * either part at zero, the whole image is kept.
 */
package com.norroro.mobile.utils.pictureselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * Crop engine for the picture selector: cuts the largest centred area of the set aspect ratio out of
 * the picked image, writes it as a JPEG to the destination and hands the result back to the
 * selector as a crop result.
 */
class ImageFileCropEngine : CropFileEngine {

    private var selectorStyle: PictureSelectorStyle? = null
    private var ratioX = 0
    private var ratioY = 0

    fun setSelectorStyle(style: PictureSelectorStyle) {
        selectorStyle = style
    }

    fun setRatio(x: Int, y: Int) {
        ratioX = x
        ratioY = y
    }

    @Suppress("DEPRECATION")
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val data = Intent()
        val cropped = try {
            val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalStateException("cannot decode $srcUri")
            var width = source.width
            var height = source.height
            // Example: 4000 by 3000 at 1:1 gives 4000 > 3000, so width becomes 3000 and the cut
            // below starts at x = 500. At 16:9, 3000 by 4000 keeps its width and height becomes
            // 1687.
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) width = height * ratioX / ratioY else height = width * ratioY / ratioX
            }
            val result = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            resolver.openOutputStream(destinationUri)?.use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, width.toFloat() / height)
            true
        } catch (e: Exception) {
            data.putExtra(Crop.EXTRA_ERROR, e)
            false
        }
        fragment.onActivityResult(requestCode, if (cropped) Activity.RESULT_OK else Crop.RESULT_CROP_ERROR, data)
    }
}
