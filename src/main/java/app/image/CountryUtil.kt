package app.image

import java.util.Locale

/**
 * Country checks on the short country codes the server sends with users and rooms ("SA", "eg").
 * The app's home market is the Middle East and North Africa: users there count as domestic, their
 * rooms may carry tags, and they enter rooms as the regional room type.
 */
object CountryUtil {

    /** ISO 3166 codes of the Middle East and North Africa. */
    private val MIDDLE_EAST = setOf(
        "AE", "BH", "DZ", "EG", "IQ", "JO", "KW", "LB", "LY", "MA", "OM", "PS", "QA", "SA", "SD",
        "SY", "TN", "YE", "MR", "DJ", "SO", "KM"
    )

    @JvmStatic
    fun isMiddleEast(country: String?): Boolean =
        country != null && country.trim().uppercase(Locale.ROOT) in MIDDLE_EAST

    /** Users of the home market. */
    @JvmStatic
    fun isDomestic(country: String?): Boolean = isMiddleEast(country)

    /** Countries whose room owners may set a room tag. */
    @JvmStatic
    fun isSupportedCountry(country: String?): Boolean = isMiddleEast(country)

    /** Countries whose users enter rooms as the regional room type. */
    @JvmStatic
    fun isSpecialCountry(country: String?): Boolean = isMiddleEast(country)
}
