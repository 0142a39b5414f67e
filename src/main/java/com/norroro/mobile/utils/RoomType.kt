/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package com.norroro.mobile.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class RoomType
