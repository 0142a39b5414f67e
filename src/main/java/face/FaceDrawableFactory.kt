/*
 * Builds an AnimationDrawable from the frame image files that FaceInfo.getFacePath returns. The
 * animation range comes first and plays animRepeatCount times, then one frame follows for each
 * result index, in list order. A frame whose file is missing or cannot be decoded is skipped, so
 * the drawable can hold fewer frames than were asked for.
 */
package face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import com.pelnemex.xchat_core.components.face.FaceInfo
import java.io.File

/**
 * Builds the frame animation of a room face: the animation frames (repeated animRepeatCount
 * times), then the result frames picked by the sender's result indexes.
 */
object FaceDrawableFactory {

    @JvmStatic
    fun createFaceDrawable(
            context: Context,
            faceInfo: FaceInfo,
            resultIndexes: List<Int>?,
            width: Int,
            height: Int
    ): AnimationDrawable? {
        val drawable = AnimationDrawable()
        // The range is inclusive: with start 3 and end 7 there are 5 frames.
        val animCount = faceInfo.animEndPos - faceInfo.animStartPos + 1
        if (animCount > 0) {
            // animDuration is split evenly across the frames with integer division, never below 1
            // ms; for example, 1000 over 5 frames gives 200 each.
            val frameDuration = Math.max(faceInfo.animDuration / animCount, 1)
            // A repeat count of zero or less still plays the range once.
            val repeat = Math.max(faceInfo.animRepeatCount, 1)
            for (r in 0 until repeat) {
                for (i in faceInfo.animStartPos..faceInfo.animEndPos) {
                    addFrame(context, drawable, faceInfo.getFacePath(i), width, height, frameDuration)
                }
            }
        }
        if (resultIndexes != null && resultIndexes.isNotEmpty()) {
            val resultDuration = Math.max(faceInfo.resultDuration, 1)
            for (index in resultIndexes) {
                addFrame(context, drawable, faceInfo.getFacePath(index), width, height, resultDuration)
            }
        }
        // The method returns null rather than an empty drawable when no file could be loaded.
        return if (drawable.numberOfFrames > 0) drawable else null
    }

    private fun addFrame(
            context: Context,
            drawable: AnimationDrawable,
            path: String,
            width: Int,
            height: Int,
            duration: Int
    ) {
        if (!File(path).exists()) {
            return
        }
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        // The bitmap is scaled to width × height only when both are positive; otherwise it keeps
        // its decoded size.
        val scaled = if (width > 0 && height > 0) Bitmap.createScaledBitmap(bitmap, width, height, true) else bitmap
        drawable.addFrame(BitmapDrawable(context.resources, scaled), duration)
    }
}
