package cachekey

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * A Glide signature made from one string: two requests share cache entries only when their strings
 * are equal.
 */
class StringCacheKey(private val value: String) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(value.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is StringCacheKey && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "StringCacheKey(value=$value)"
    }
}
