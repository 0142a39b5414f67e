// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito.ext

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.mikaelzero.mojito.MojitoBuilder

/**
 * Opens a full-screen preview of the image at url; a tap closes it.
 */
fun View.mojito(url: String, builder: MojitoBuilder.() -> Unit = {}) {
    val options = MojitoBuilder().url(url).apply(builder)
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val root = FrameLayout(context)
    val imageView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        it.setOnClickListener { dialog.dismiss() }
    }
    root.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val progress = options.progressLoader?.providerInstance()
    progress?.createView(context)?.let {
        root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progress.onProgress(0)
    }
    root.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    dialog.show()
    Glide.with(imageView).load(options.url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            progress?.onProgress(100)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            progress?.onProgress(100)
            return false
        }
    }).into(imageView)
}
