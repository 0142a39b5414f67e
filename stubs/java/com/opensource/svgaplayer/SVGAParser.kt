// Stand-in for the SVGA animation player's SVGAParser (com.opensource.svgaplayer): the player is not served by
// Maven Central. The player is a renderer, so this plain stand-in reads only the header of an animation file
// (the view box, frame rate and frame count, from a zlib-packed protobuf file or a zip with movie.binary or
// movie.spec) into an SVGAVideoEntity, and reports onError when the input can't be read as one.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.utils.log.SVGALogger
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

/**
 * Unlike the library's parser, which decodes every sprite, image and sound of an animation, this
 * stub reads only the header (view box, frame rate, frame count) through SvgaHeaderReader, so the
 * SVGAVideoEntity it returns carries no content to draw. A decode opens the input on the shared
 * executor, reuses or fills a process-wide memory cache under the cache key, and posts onComplete
 * or onError to the main thread. Files are never written under SVGACache's folder here, and a
 * cached entry is never evicted.
 */
class SVGAParser(context: Context?) {

    private var appContext: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** A completion handed to the parse calls under this name. */
    interface ParseCallback : ParseCompletion

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    /** Loads the bitmap at {@code url} for an animation's image slot {@code forKey}. */
    interface BitmapLoader {
        fun load(url: String, forKey: String, callback: ((Bitmap) -> Unit)?)
    }

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Parses the asset file {@code name} and hands the result to {@code callback} on the main thread. */
    fun decodeFromAssets(
        name: String,
        callback: ParseCompletion?,
        playCallback: PlayCallback? = null,
        frameWidth: Int = 0,
        frameHeight: Int = 0
    ) {
        val context = appContext
        if (context == null) {
            postResult(null, callback)
            return
        }
        executor.execute {
            val stream = try {
                context.assets.open(name)
            } catch (e: Exception) {
                null
            }
            if (stream == null) {
                postResult(null, callback)
            } else {
                // playCallback, alias, frameWidth and frameHeight are passed on, but this stub
                // never reads them, so no audio files reach a PlayCallback and no bitmap sizing
                // takes place.
                decodeFromInputStream(stream, SVGACache.buildCacheKey("file:///assets/$name"), callback,
                    true, playCallback, name, frameWidth, frameHeight)
            }
        }
    }

    /** Parses the stream (closing it when asked) and hands the result to {@code callback} on the main thread. */
    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null,
        frameWidth: Int = 0,
        frameHeight: Int = 0
    ) {
        executor.execute {
            val entity = try {
                // Once a key is in memoryCache, later calls with that key take the cached entry
                // and never read their stream, which is still closed below when closeInputStream
                // is set.
                memoryCache[cacheKey] ?: SvgaHeaderReader.read(inputStream.readBytes())?.also {
                    memoryCache[cacheKey] = it
                }
            } catch (e: Exception) {
                SVGALogger.e("SVGAParser", "decode failed: $cacheKey", e)
                null
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close()
                    } catch (ignored: Exception) {
                    }
                }
            }
            postResult(entity, callback)
        }
    }

    private fun postResult(entity: SVGAVideoEntity?, callback: ParseCompletion?) {
        mainHandler.post {
            if (entity != null) {
                callback?.onComplete(entity)
            } else {
                callback?.onError()
            }
        }
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val memoryCache = ConcurrentHashMap<String, SVGAVideoEntity>()

        @Volatile
        private var executor: Executor = Executors.newCachedThreadPool()
        private val shared by lazy { SVGAParser(null) }

        @Volatile
        private var bitmapLoader: BitmapLoader? = null

        fun setThreadPoolExecutor(executor: ThreadPoolExecutor) {
            this.executor = executor
        }

        /** The loader for images an animation names by address; this header reader keeps it but draws no images. */
        fun setBitmapLoader(loader: BitmapLoader?) {
            // The loader is only stored; no code in this stub ever calls it, so no image is
            // fetched for a layer named by address.
            bitmapLoader = loader
        }

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}

/** Reads the view box, frame rate and frame count of an animation file. */
internal object SvgaHeaderReader {

    fun read(bytes: ByteArray): SVGAVideoEntity? {
        if (bytes.size >= 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
            return readZip(bytes)
        }
        return inflate(bytes)?.let { readMovie(it) }
    }

    private fun readZip(bytes: ByteArray): SVGAVideoEntity? {
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val name = entry.name.substringAfterLast('/')
                if (name == "movie.binary") {
                    return readMovie(zip.readBytes())
                }
                if (name == "movie.spec") {
                    return readSpec(String(zip.readBytes(), Charsets.UTF_8))
                }
                entry = zip.nextEntry
            }
        }
        return null
    }

    private fun inflate(bytes: ByteArray): ByteArray? {
        val inflater = Inflater()
        return try {
            inflater.setInput(bytes)
            val out = ByteArrayOutputStream(bytes.size * 2)
            val buffer = ByteArray(8192)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null
                }
                out.write(buffer, 0, count)
            }
            out.toByteArray()
        } catch (e: Exception) {
            null
        } finally {
            inflater.end()
        }
    }

    /** The 1.x format: JSON with movie.viewBox.width/height, movie.fps and movie.frames. */
    private fun readSpec(text: String): SVGAVideoEntity? {
        val movie = JSONObject(text).optJSONObject("movie") ?: return null
        val viewBox = movie.optJSONObject("viewBox")
        return SVGAVideoEntity(
            JSONObject(text).optString("ver", "1.0"),
            viewBox?.optDouble("width", 0.0)?.toFloat() ?: 0f,
            viewBox?.optDouble("height", 0.0)?.toFloat() ?: 0f,
            movie.optInt("fps", 20),
            movie.optInt("frames", 0)
        )
    }

    /** The 2.x format: a protobuf message, field 1 the version, field 2 the params (width, height, fps, frames). */
    private fun readMovie(bytes: ByteArray): SVGAVideoEntity? {
        val reader = ProtoReader(bytes, 0, bytes.size)
        var version = ""
        var params: SVGAVideoEntity? = null
        while (reader.hasMore()) {
            val tag = reader.varint().toInt()
            val field = tag ushr 3
            val wire = tag and 7
            when {
                field == 1 && wire == 2 -> version = String(reader.bytes(), Charsets.UTF_8)
                field == 2 && wire == 2 -> {
                    val start = reader.position
                    val length = reader.varint().toInt()
                    params = readParams(ProtoReader(bytes, reader.position, reader.position + length), version)
                    reader.position = start
                    reader.skip(wire)
                }
                else -> reader.skip(wire)
            }
        }
        return params?.let { SVGAVideoEntity(version, it.width, it.height, it.fps, it.frames) }
    }

    private fun readParams(reader: ProtoReader, version: String): SVGAVideoEntity {
        var width = 0f
        var height = 0f
        var fps = 20
        var frames = 0
        while (reader.hasMore()) {
            val tag = reader.varint().toInt()
            val field = tag ushr 3
            val wire = tag and 7
            when {
                field == 1 && wire == 5 -> width = Float.fromBits(reader.fixed32())
                field == 2 && wire == 5 -> height = Float.fromBits(reader.fixed32())
                field == 3 && wire == 0 -> fps = reader.varint().toInt()
                field == 4 && wire == 0 -> frames = reader.varint().toInt()
                else -> reader.skip(wire)
            }
        }
        return SVGAVideoEntity(version, width, height, fps, frames)
    }

    private class ProtoReader(private val data: ByteArray, var position: Int, private val end: Int) {
        init {
            require(end <= data.size && position <= end) { "bad message bounds" }
        }

        fun hasMore() = position < end

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (shift < 64) {
                require(position < end) { "truncated varint" }
                val b = data[position++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) {
                    return result
                }
                shift += 7
            }
            throw IllegalArgumentException("malformed varint")
        }

        fun fixed32(): Int {
            require(position + 4 <= end) { "truncated fixed32" }
            var value = 0
            for (i in 0 until 4) {
                value = value or ((data[position + i].toInt() and 0xff) shl (8 * i))
            }
            position += 4
            return value
        }

        fun bytes(): ByteArray {
            val length = varint().toInt()
            require(length >= 0 && position + length <= end) { "truncated field" }
            return data.copyOfRange(position, position + length).also { position += length }
        }

        fun skip(wire: Int) {
            when (wire) {
                0 -> varint()
                1 -> {
                    require(position + 8 <= end) { "truncated fixed64" }
                    position += 8
                }
                2 -> bytes()
                5 -> fixed32()
                else -> throw IllegalArgumentException("unknown wire type $wire")
            }
        }
    }
}
