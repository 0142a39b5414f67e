// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito

import android.view.View
import net.mikaelzero.mojito.interfaces.IIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

/** The options of one preview. */
class MojitoBuilder {
    var url: String? = null
        private set
    var autoLoadTarget: Boolean = true
        private set
    var progressLoader: InstanceLoader<IProgress>? = null
        private set
    var urls: List<String> = emptyList()
        private set
    var currentPosition: Int = 0
        private set
    var headerSize: Int = 0
        private set
    var footerSize: Int = 0
        private set
    var views: Array<View> = emptyArray()
        private set
    var indicator: IIndicator? = null
        private set
    /** The drawable shown when the image at an index fails to load, by index. */
    val errorDrawableResIds: MutableMap<Int, Int> = HashMap()

    fun url(url: String?): MojitoBuilder = apply { this.url = url }

    /** Whether the full image loads at once, without waiting for a tap. */
    fun autoLoadTarget(autoLoadTarget: Boolean): MojitoBuilder = apply { this.autoLoadTarget = autoLoadTarget }

    fun urls(urls: List<String>): MojitoBuilder = apply { this.urls = urls }

    /** The index of the first image shown; headers and footers of a list are not images. */
    fun position(position: Int, headerSize: Int = 0, footerSize: Int = 0): MojitoBuilder = apply {
        currentPosition = position
        this.headerSize = headerSize
        this.footerSize = footerSize
    }

    /** The views the images open from, one per url. */
    fun views(views: Array<View>): MojitoBuilder = apply { this.views = views }

    fun errorDrawableResId(index: Int, resId: Int): MojitoBuilder = apply { errorDrawableResIds[index] = resId }

    fun setIndicator(indicator: IIndicator?): MojitoBuilder = apply { this.indicator = indicator }

    fun setProgressLoader(loader: InstanceLoader<IProgress>): MojitoBuilder = apply { progressLoader = loader }
}
