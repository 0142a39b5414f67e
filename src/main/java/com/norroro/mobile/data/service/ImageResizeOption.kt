/*
 * Builds image-processing URLs for pictures whose address contains a given CDN host. Two preset
 * resize modes exist as singleton objects. Their width, height, corner and crop fields are
 * mutable, so a value set by one caller stays for every later user of the same mode.
 */
package com.norroro.mobile.data.service

sealed class ImageResizeOption(
        private val modeName: String,
        var width: Int,
        var height: Int,
        private val limit: Int = 1,
        var corner: Int = 0,
        var cropConfig: CropConfig? = null
) {

    fun buildResizeUrl(profilePictureUrl: String?): String? {
        profilePictureUrl ?: return null
        // Null gives null, and a URL without the host marker is returned as it was.
        if (!profilePictureUrl.contains("cdn.example")) return profilePictureUrl

        val buffer = StringBuffer(profilePictureUrl)
        buffer.append("?x-oss-process=image/resize,")
        buffer.append(modeName)
        buffer.append(",w_$width")
        buffer.append(",h_$height")
        if (cropConfig != null) {
            // For example, MFitMode with width 100 and height 80 gives
            // "...?x-oss-process=image/resize,m_mfit,w_100,h_80", followed by this crop part only
            // when cropConfig is set.
            buffer.append("/crop,w_${cropConfig?.width},h_${cropConfig?.height}")
        }
        // The corner segment is always added, even with r_0.
        buffer.append("/rounded-corners,r_$corner")

        return buffer.toString()
    }

    object MFitMode : ImageResizeOption("m_mfit", 0, 0)
    object FillMode : ImageResizeOption("m_fill", 0, 0)

}
