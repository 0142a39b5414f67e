/*
 * Scales, shifts and fades ViewPager2 pages by position, the page's offset from the current page
 * in page widths. Pages within one step are shrunk toward 0.95, shifted right and partly faded.
 * Pages further than one step away only get alpha 0; their scale and translation are left as they
 * were until they come back into range.
 */
package com.norroro.mobile.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomPageTransformer : ViewPager2.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            val pageWidth = page.width
            val pageHeight = page.height

            when {
                position < -1.0f -> {
                    // 离开屏幕左侧
                    page.alpha = 0f
                }
                // scaleFactor falls from 1 at position 0 to 0.95 at ±0.05 and stays at 0.95 out to
                // ±1. For example, position 0.5 gives 0.95.
                position <= 1.0f -> {
                    // 在屏幕范围内（包括即将进入和刚离开）

                    // 计算缩放比例：中心卡片缩放到 1.0，两侧缩放到 0.95
                    val scaleFactor = 0.95f.coerceAtLeast(1 - Math.abs(position))

                    // 计算垂直和水平偏移
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2

                    // At scale 0.95 on a 1000 by 600 page, horzMargin is 25 and vertMargin is 15.
                    // Left pages move 17.5 and right pages move 32.5.
                    if (position < 0) {
                        // 左边的卡片，稍微向右偏移
                        page.translationX = horzMargin - vertMargin / 2
                    } else {
                        // 右边的卡片，向右偏移
                        page.translationX = horzMargin + vertMargin / 2
                    }

                    // 应用缩放
                    page.scaleX = scaleFactor
                    // The alpha maps scaleFactor 0.95 to 0.5 and 1 to about 1, so the fade happens
                    // only within the same narrow band near the centre.
                    page.scaleY = scaleFactor

                    // 设置透明度：中心卡片不透明，两侧较透明
                    page.alpha = 0.5f + (scaleFactor - 0.95f) / 0.050000012f * 0.5f
                }
                else -> {
                    // 离开屏幕右侧
                    page.alpha = 0f
                }
            }
        }

        companion object
    }
