/*
 * Holds a filter's gender and country choices as mutable state, with a factory and value equality.
 * equals and hashCode cover the six constructor properties in the same order, so two different
 * instances with equal fields match. isCountryVisible is left out of both, so models that differ
 * only in it compare equal.
 */
package com.norroro.mobile.feature.old.dialog

import com.pelnemex.xchat_core.bean.CountryInfo

class FilterUiModel(
    var currentGenderType: GenderType?,
    var countryAbbr: String?,
    val enableGenderFilterFeature: Boolean,
    var countryRegionInfo: CountryInfo? = null,
    var countryIconDrawable: String? = null,
    val countryType: CountryType? = CountryType.All
) {

    /**
     * Whether the filter sheet shows its country list.
     */
    var isCountryVisible: Boolean = true

    companion object {
        /**
         * Unlike the constructor, whose countryType defaults to CountryType.All, create defaults
         * countryType to null, so create(countryAbbr = x) gives a model whose countryType is null;
         * countryIconDrawable is always left null here.
         */
        fun create(
            currentGenderType: GenderType? = null,
            countryAbbr: String?,
            enableGenderFilterFeature: Boolean = true,
            countryRegionInfo: CountryInfo? = null,
            countryType: CountryType? = null
        ): FilterUiModel {
            return FilterUiModel(
                currentGenderType = currentGenderType,
                countryAbbr = countryAbbr,
                enableGenderFilterFeature = enableGenderFilterFeature,
                countryRegionInfo = countryRegionInfo,
                countryType = countryType
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterUiModel) return false
        if (currentGenderType != other.currentGenderType) return false
        if (countryAbbr != other.countryAbbr) return false
        if (enableGenderFilterFeature != other.enableGenderFilterFeature) return false
        if (countryRegionInfo != other.countryRegionInfo) return false
        if (countryIconDrawable != other.countryIconDrawable) return false
        if (countryType != other.countryType) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, using 0 for null, over the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = currentGenderType?.hashCode() ?: 0
        result = 31 * result + (countryAbbr?.hashCode() ?: 0)
        result = 31 * result + enableGenderFilterFeature.hashCode()
        result = 31 * result + (countryRegionInfo?.hashCode() ?: 0)
        result = 31 * result + (countryIconDrawable?.hashCode() ?: 0)
        result = 31 * result + (countryType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterOptionalUIModel(currentGenderType=$currentGenderType, countryAbbr=$countryAbbr, enableGenderFilterFeature=$enableGenderFilterFeature, countryRegionInfo=$countryRegionInfo, countryIconDrawable=$countryIconDrawable, countryType=$countryType)"
    }
}
