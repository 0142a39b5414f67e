/*
 * Holds the crop width and height that ImageResizeOption appends to a resized image URL.
 */
package com.norroro.mobile.data.service

data class CropConfig(val width: Int, val height: Int)
