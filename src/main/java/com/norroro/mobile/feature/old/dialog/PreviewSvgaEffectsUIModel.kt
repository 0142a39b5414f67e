/*
 * Describes an effect to preview through its SVGA, VAP and voice URLs, plus flags for which kind
 * it is. create never sets previewBackgroundUrl, so it starts null, and as the only var it can be
 * assigned afterwards.
 */
package com.norroro.mobile.feature.old.dialog

data class PreviewSvgaEffectsUIModel(
    val svgaUrl: String,
    var previewBackgroundUrl: String? = null,
    val isSvga: Boolean = true,
    val voiceUrl: String? = null,
    val vapUrl: String? = null,
    val isVoice: Boolean,
) {

    companion object {

        fun create(
            svgaUrl: String,
            isSvga: Boolean,
            vapUrl: String,
            voiceUrl: String?,
            isVoice: Boolean,
        ): PreviewSvgaEffectsUIModel {
            return PreviewSvgaEffectsUIModel(
                svgaUrl = svgaUrl,
                isSvga = isSvga,
                vapUrl = vapUrl,
                voiceUrl = voiceUrl,
                isVoice = isVoice,
            )
        }
    }
}
