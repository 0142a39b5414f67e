/*
 * Glide URL loader that, for URLs on one CDN host, rewrites image-processing URLs to request WebP
 * and then hands loading to the wrapped InputStream loader. handles limits it to that host,
 * buildLoadData does the rewrite, and getUrl passes the rewritten URL through unchanged.
 */
package image.stream

import android.util.Log
import java.io.InputStream
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader

class WebpUrlLoader(concreteLoader: ModelLoader<GlideUrl,
        InputStream>?) :
    BaseGlideUrlLoader<GlideUrl>(concreteLoader, ModelCache(800L))  {
    companion object {

    }
    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        var url = model.toStringUrl()
        Log.e("jdoe","buildLoadData: "+url)
        if (url.contains("img.cdn.example")) {
            if (url.endsWith("imageslim")) {  //老旧图片
                url = "$url|imageView2/0/format/webp"
            } else if (url.contains("imageView2/") && !url.contains("/format/")) {
                // An imageView2 URL without a format, such as ...imageView2/1/w/100, becomes
                // ...imageView2/1/w/100/format/webp, and one that already names a format is left
                // alone.
                url = "$url/format/webp"
            }
        }
        // The rebuilt GlideUrl carries empty headers.
        val headers = LazyHeaders.Builder().build()
        return super.buildLoadData(GlideUrl(url, headers), width, height, options)
    }


    override fun getUrl(model: GlideUrl, width: Int, height: Int, options: Options): String =
        model.toStringUrl()

    /**
     * 决定哪些URL可以处理
     */
    override fun handles(model: GlideUrl): Boolean {
        Log.e("jdoe","handles")
        // 检查URL是否来自指定的域名
        val url = model.toStringUrl()
        // 这里设置允许处理的域名，根据实际情况修改
        return url.contains("img.cdn.example")
    }
}
