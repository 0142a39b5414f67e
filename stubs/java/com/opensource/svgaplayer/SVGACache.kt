// Stand-in for the SVGA animation player's SVGACache (com.opensource.svgaplayer): the player is not served by
// Maven Central. Written from the callers: the cache folder of the player and the keys of cached files.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    enum class Type {
        DEFAULT,
        FILE
    }

    private var type: Type = Type.DEFAULT
    private var cacheDir: String? = null

    fun onCreate(context: Context?) {
        onCreate(context, Type.DEFAULT)
    }

    /** Sets up the folder under the app's cache dir where parsed files are kept. */
    fun onCreate(context: Context?, type: Type) {
        if (isInitialized() || context == null) {
            return
        }
        val dir = File(context.cacheDir, "svga")
        dir.mkdirs()
        cacheDir = dir.absolutePath
        this.type = type
    }

    fun isInitialized(): Boolean = cacheDir?.let { File(it).exists() } == true

    fun isDefaultCache(): Boolean = type == Type.DEFAULT

    /** The key of a cached file: the MD5 of its address, in hex. */
    fun buildCacheKey(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    fun buildCacheDir(cacheKey: String): File = File(cacheDir ?: "", cacheKey)
}
