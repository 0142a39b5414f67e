/*
 * Produces a blurred copy of a bitmap that Glide has loaded. transform shrinks the source by
 * sampling into a pooled ARGB_8888 bitmap, and blur then runs the box passes in place on that
 * smaller copy. The two passes share a pixel array and a buffer of the same size, and each writes
 * into the other. equals, hashCode and updateDiskCacheKey depend only on radius and sampling, so
 * Glide's caches tell these transformations apart by those two values.
 */
package app.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the loaded bitmap. The image is first scaled down by [sampling] and then blurred with three
 * box-blur passes of [radius] pixels each, which comes close to a Gaussian blur.
 */
class BlurTransformation @JvmOverloads constructor(
    context: Context,
    private val radius: Int,
    private val sampling: Int = DEFAULT_SAMPLING,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division is clamped to at least 1 pixel: a 1080x720 source with sampling 4 gives
        // 270x180, and a sampling larger than a side still yields 1.
        val scaledWidth = (width / sampling).coerceAtLeast(1)
        val scaledHeight = (height / sampling).coerceAtLeast(1)

        val bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density
        val canvas = Canvas(bitmap)
        // The scale shrinks the full-size draw to fit the small bitmap, and the filter flag
        // smooths the downscale instead of dropping pixels.
        canvas.scale(1f / sampling, 1f / sampling)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        canvas.setBitmap(null)

        if (radius > 0) {
            blur(bitmap, radius)
        }
        return bitmap
    }

    private fun blur(bitmap: Bitmap, radius: Int) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val buffer = IntArray(w * h)
        // Horizontal reads pixels into buffer and vertical reads buffer back into pixels, so after
        // each of the three rounds the result sits in pixels, ready for setPixels.
        repeat(3) {
            boxBlurHorizontal(pixels, buffer, w, h, radius)
            boxBlurVertical(buffer, pixels, w, h, radius)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    /** Averages each pixel with its [r] neighbours on either side in its row (edges clamped). */
    private fun boxBlurHorizontal(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int) {
        val div = 2 * r + 1
        for (y in 0 until h) {
            val row = y * w
            var a = 0; var red = 0; var g = 0; var b = 0
            // Primes the window for x = 0 with clamped indices, so the edge pixel stands in for
            // missing neighbours: with r = 1 the window is indices 0, 0, 1 and div is 3.
            for (i in -r..r) {
                val p = src[row + i.coerceIn(0, w - 1)]
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (x in 0 until w) {
                dst[row + x] = ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                // Slides the window one step right by dropping the pixel at x - r and adding the
                // one at x + r + 1, both clamped, so the window is never summed again from
                // scratch.
                val out = src[row + (x - r).coerceIn(0, w - 1)]
                val inp = src[row + (x + r + 1).coerceIn(0, w - 1)]
                a += (inp ushr 24) - (out ushr 24)
                red += ((inp shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((inp shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (inp and 0xff) - (out and 0xff)
            }
        }
    }

    /** Averages each pixel with its [r] neighbours above and below in its column (edges clamped). */
    private fun boxBlurVertical(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int) {
        val div = 2 * r + 1
        for (x in 0 until w) {
            var a = 0; var red = 0; var g = 0; var b = 0
            for (i in -r..r) {
                // Uses the same sliding sum as the horizontal pass, walking one column with a
                // stride of w.
                val p = src[i.coerceIn(0, h - 1) * w + x]
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (y in 0 until h) {
                dst[y * w + x] = ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                val out = src[(y - r).coerceIn(0, h - 1) * w + x]
                val inp = src[(y + r + 1).coerceIn(0, h - 1) * w + x]
                a += (inp ushr 24) - (out ushr 24)
                red += ((inp shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((inp shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (inp and 0xff) - (out and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Writes the id followed by radius and sampling as decimal text, so cached blurred results
        // are keyed by both values.
        messageDigest.update((ID + radius + sampling).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        // Agrees with equals, since equal radius and sampling give equal hashes; radius 25 with
        // sampling 4 adds 25040 to the id's hash.
        return ID.hashCode() + radius * 1000 + sampling * 10
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

    private companion object {
        const val ID = "app.transform.BlurTransformation"
        const val DEFAULT_SAMPLING = 1
    }
}
