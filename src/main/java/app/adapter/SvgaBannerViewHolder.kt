/*
 * Plays an SVGA banner animation whose dynamic slots are filled from the bound model. bindSvga
 * records the model, then decodes the animation from a local cache file if one exists. Otherwise
 * it shows a placeholder and starts a download. The recorded model lets the asynchronous decode
 * callbacks drop results meant for an earlier bind once the holder has been reused.
 */
package app.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.recyclerview.widget.RecyclerView
import app.image.buildImageUrl
import com.blankj.utilcode.util.FileUtils
import com.norroro.mobile.bean.TopBannerItemUIModel
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.databinding.ItemHotTopBannerSvgaBinding
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import dimens.Dimens2
import java.io.File

class SvgaBannerViewHolder(val binding: ItemHotTopBannerSvgaBinding) : RecyclerView.ViewHolder(binding.root) {

    private val bannerSize = Dimens2.size60Dp

    private var boundModel: TopBannerItemUIModel? = null

    fun bindSvga(model: TopBannerItemUIModel) {
        boundModel = model
        // With no URL the method returns after recording the model, so pending callbacks for the
        // old model are dropped, but the view keeps whatever it last showed.
        val svgaPath = model.imageUIModel.imageUrl ?: return
        val svgaCacheFile = SVGAParserManager.getFileSVGACachePath(svgaPath)
        if (FileUtils.isFileExists(svgaCacheFile)) {
            SVGAParserManager.decodeFromInputStream(File(svgaCacheFile), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Skips the update once the hosting activity is no longer alive, since the
                    // callback can arrive after it has finished.
                    if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(binding.root.context)) {
                        return
                    }
                    if (boundModel !== model) {
                        return
                    }
                    binding.svgaImage.setImageDrawable(createDrawable(model, videoItem))
                    binding.svgaImage.startAnimation()
                }

                // On a decode error the view shows the placeholder.
                override fun onError() {
                    if (boundModel !== model) {
                        return
                    }
                    binding.svgaImage.setImageResource(R.drawable.ic_common_banner_placeholder)
                }
            }, 0, 0)
        } else {
            binding.svgaImage.setImageResource(R.drawable.ic_common_banner_placeholder)
            // This bind does not wait for the download; the cache file is checked again only on a
            // later bindSvga call.
            SVGAParserManager.downloadByAria(svgaPath)
        }
    }

    private fun createDrawable(model: TopBannerItemUIModel, videoItem: SVGAVideoEntity): SVGADrawable {
        val dynamicEntity = SVGADynamicEntity()

        // Each customize entry fills the slot named by uiKey. Images get a URL sized to 60dp
        // square, and text is drawn white, bold and centred at 20px.
        model.customizeSVGABannerList?.forEach {
            if (it.isImage) {
                dynamicEntity.setDynamicImage(it.uiValue.buildImageUrl(bannerSize, bannerSize), it.uiKey)
            } else {
                val textPaint = TextPaint().apply {
                    color = Color.WHITE
                    textSize = 20.0F
                    typeface = Typeface.DEFAULT_BOLD
                    textAlign = Paint.Align.CENTER
                }

                dynamicEntity.setDynamicText(it.uiValue, textPaint, it.uiKey)
            }
        }

        // Each banner user fills its avatar slot and an ID text slot that reads "ID:" followed by
        // erbanNo.
        model.bannerUsers?.forEach {
            dynamicEntity.setDynamicImage(it.avatar.buildImageUrl(bannerSize, bannerSize), it.avatarKey)
            val idPaint = TextPaint().apply {
                color = Color.WHITE
                textSize = 20.0F
                typeface = Typeface.DEFAULT_BOLD
                textAlign = Paint.Align.CENTER
            }

            dynamicEntity.setDynamicText("ID:${it.erbanNo}", idPaint, it.idKey)
        }

        return SVGADrawable(videoItem, dynamicEntity)
    }
}
