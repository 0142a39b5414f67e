/*
 * Value holder for a gift's animation and voice effect. Equality is hand-written over all four
 * fields. The hash mixes the same fields with the multiplier 31, so equal models always hash
 * alike.
 */
package com.norroro.mobile.view

class GiftVoiceEffectViewUIModel(
    private val giftId: Int,
    val svgaUrl: String,
    val voiceUrl: String?,
    private val isInterrupt: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftVoiceEffectViewUIModel) return false

        if (giftId != other.giftId) return false
        if (svgaUrl != other.svgaUrl) return false
        if (voiceUrl != other.voiceUrl) return false
        if (isInterrupt != other.isInterrupt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = giftId.hashCode()
        result = 31 * result + svgaUrl.hashCode()
        // A null voiceUrl contributes 0, which matches equals, where two null voiceUrls compare
        // equal.
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)
        result = 31 * result + isInterrupt.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftVoiceEffectViewUIModel(giftID=$giftId, svgaUrl=$svgaUrl, voiceUrl=$voiceUrl, isInterrupt=$isInterrupt)"
    }

    companion object
}
