package image.stream

import android.util.Log
import java.io.InputStream
import u2bdu1d62.u2bf_2
import u2bduff9e.u2c8_2
import u2bduff9e.u2cb_2
import u2bduff9e.u2d1_2
import u2bduff9e.u5d9_2
import u2beu2bb.u2bb_2

class WebpUrlLoader(concreteLoader: u5d9_2<u2c8_2,
        InputStream>?) :
    u2bb_2<u2c8_2, InputStream>(u2d1_2(800L))  {
    companion object {

    }
    override fun b(
        model: u2c8_2,
        width: Int,
        height: Int,
        options: u2bf_2
    ): u5d9_2.u2bb_2<InputStream>? {
        var url = model.f()
        Log.e("jdoe","buildLoadData: "+url)
        // URLs without img.cdn.example pass through unchanged.
        if (url.contains("img.cdn.example")) {
            // Example: a/imageslim becomes a/imageslim|imageView2/0/format/webp, and
            // a/imageView2/1/w/200 becomes a/imageView2/1/w/200/format/webp.
            if (url.endsWith("imageslim")) {  //老旧图片
                url = "$url|imageView2/0/format/webp"
            } else if (url.contains("imageView2/") && !url.contains("/format/")) {
                url = "$url/format/webp"
            }
        }
        val headers = u2cb_2.u2bb_2().a()
        return super.b(u2c8_2(url, headers), width, height, options)
    }


    /**
     * 决定哪些URL可以处理
     */
    override fun a(model: u2c8_2): Boolean {
        // Accepts only URLs containing img.cdn.example, the same test b uses before rewriting.
        Log.e("jdoe","handles")
        // 检查URL是否来自指定的域名
        val url = model.f()
        // 这里设置允许处理的域名，根据实际情况修改
        return url.contains("img.cdn.example")
    }
}
