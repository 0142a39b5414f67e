package dimens

/**
 * Addresses of the agency, certification, CP and help pages on the H5 host, and the choice of the
 * agency (labor union) page of [WebPageUrls] by the user's role.
 */
object AgencyUrls {

    private val H5_BASE = ApiUrls.baseUrl

    /** userRoleValue of an anchor of an agency. */
    const val ROLE_ANCHOR = 1

    /** userRoleValue of the leader of an agency. */
    const val ROLE_GUILD_LEADER = 2

    /** Anchor authentication, offered when entering a room needs it. */
    @JvmField
    val AUTHENTICATION_URL = "$H5_BASE/build2/index.html#/authentication"

    /** Identity check with the camera, from My certification. */
    @JvmField
    val IDENTITY_VERIFY_URL = "$H5_BASE/build2/index.html#/identityVerify"

    /** Agency page opened from the wallet title. */
    @JvmField
    val AGENCY_URL = "$H5_BASE/build2/index.html#/agency"

    /** Details page opened from the web dialog. */
    @JvmField
    val DETAIL_URL = "$H5_BASE/build2/index.html#/detail"

    /** CP page. */
    @JvmField
    val CP_PAGE_URL = "$H5_BASE/build_v/index.html#/cp"

    /** CP rules. */
    @JvmField
    val CP_RULE = "$H5_BASE/build_v/index.html#/cpRule"

    /** Room manager rules. */
    @JvmField
    val managerRuleUrl = "$H5_BASE/build_v/index.html#/managerRule"

    /** Common problems, from the settings. */
    @JvmField
    val problem = "$H5_BASE/build_v/index.html#/problem"

    /** Ranking help. */
    @JvmField
    val rankingHelp = "$H5_BASE/build_v/index.html#/rankingHelp"

    /**
     * Page key of [WebPageUrls] for the agency page of a user: the leader's and the anchor's own
     * pages (the Arabic ones for the Middle East), else the list of agencies.
     */
    @JvmStatic
    fun getAgencyUrl(userRoleValue: Int, isMiddleEast: Boolean): String? {
        return when (userRoleValue) {
            ROLE_GUILD_LEADER -> if (isMiddleEast) "laborUnionByGuildLeaderAr" else "laborUnionByGuildLeader"
            ROLE_ANCHOR -> if (isMiddleEast) "laborUnionByAnchorAr" else "laborUnionByAnchor"
            else -> "laborUnion"
        }
    }
}
