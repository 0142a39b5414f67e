/*
 * Builds the per-user content for an entrance SVGA animation and returns it in an
 * SVGADynamicEntity. The avatar image, a wrapped line of text naming the user, and charm and
 * wealth level badges are each bound to a named layer key ("touxiang", "zi", "charmicon",
 * "wealthicon"). The badges are looked up as drawables whose names are built from the level
 * numbers. If a badge drawable cannot be found or decoded, its key is simply left unset.
 */
package com.norroro.mobile.widget

import android.content.res.Resources
import android.graphics.Color
import android.graphics.BitmapFactory
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import app.image.buildImageUrl
import app.image.pxToSp
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGADynamicEntity
import dimens.Dimens2

fun buildEntranceSvga(avatar: String, userName: String, charmLevel: Int, wealthLevel: Int): SVGADynamicEntity {
    val dynamicEntity = SVGADynamicEntity()

    // 头像
    dynamicEntity.setDynamicImage(buildImageUrl(avatar, Dimens2.size60Dp, Dimens2.size60Dp), "touxiang")

    // 文字
    val dynamicText = StringUtils.getString(R.string.s_15110_user_is_coming, userName)
    val textpPint = TextPaint().apply {
        // applyDimension treats the pxToSp result as sp and scales it with the system display
        // metrics, which gives the pixel size that TextPaint expects.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24.pxToSp().toFloat(), Resources.getSystem().displayMetrics)
        this.color = Color.WHITE
    }
    val boundsText = StaticLayout.Builder.obtain(dynamicText, 0, dynamicText.length, textpPint, 380).build()
    dynamicEntity.setDynamicText(boundsText, "zi")

    try {
        // Both badge lookups share one try block, so an exception in the charm step also skips the
        // wealth step. A null bitmap only skips its own key.
        val charmResId = ResourceUtils.getDrawableIdByName("ml$charmLevel")
        val charmBitmap = BitmapFactory.decodeResource(Utils.getApp().resources, charmResId)
        if (charmBitmap != null) {
            dynamicEntity.setDynamicImage(charmBitmap, "charmicon")
        }

        val wealthResId = ResourceUtils.getDrawableIdByName("lv$wealthLevel")
        val wealthBitmap = BitmapFactory.decodeResource(Utils.getApp().resources, wealthResId)
        if (wealthBitmap != null) {
            dynamicEntity.setDynamicImage(wealthBitmap, "wealthicon")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return dynamicEntity
}
