package app.res.styleables

import com.lmlite.mobile.R

/**
 * The attribute sets the custom views read from their layout attributes, as handed to
 * obtainStyledAttributes: the index of an attribute in a set is its index in the array.
 */
object ResourceIdArrays {
    /** UserAvatarHeadWearView: avatarHeight, avatarWidth, headWearHeight, headWearWidth. */
    @JvmField
    val attrIdsLowerMSet3: IntArray = R.styleable.UserAvatarHeadWearView

    /** UserWornMedalsColumnView: medalIconSize, medalSpacing. */
    @JvmField
    val attrIdsUpperDSet3: IntArray = R.styleable.UserWornMedalsColumnView

    /** SectorProgressView: sectorDuration, sectorProgressColor, sectorStrokeWidth. */
    @JvmField
    val sectorProgressViewAttrs: IntArray = R.styleable.SectorProgressView

    /** ScrollBallView: scrollBallMode. */
    @JvmField
    val scrollBallViewAttrs: IntArray = R.styleable.ScrollBallView

    /** FirstChargeView: firstChargeMode. */
    @JvmField
    val FirstChargeView: IntArray = R.styleable.FirstChargeView
}
