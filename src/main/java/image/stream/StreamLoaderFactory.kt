package image.stream

import java.io.InputStream
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory

class StreamLoaderFactory : ModelLoaderFactory<GlideUrl, InputStream> {



    /**
     * Every call builds a new WebpUrlLoader around the GlideUrl-to-InputStream loader taken from
     * multiFactory.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        return WebpUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))
    }

    override fun teardown() {
        // No-op
    }
}
