/*
 * Builds web page URLs by joining an environment base URL with a page path looked up by key, then
 * appending optional query parameters. setEnvironment switches the base that every later buildUrl
 * call uses, and the environment starts as release.
 */
package dimens

object WebPageUrls {



    private val baseUrls = mapOf(
        "test" to "https://test-assets.example",
        "release" to "https://assets.example"
    )

    private val pagePaths = mapOf(
        "taskCentre" to "front/everyTaskNew/index.html",
        "vip" to "build_v/index.html#/vip",
        "level" to "front/level/index.html",
        "liveMoment" to "build/index.html#/singleLiveMoment",
        "laborUnion" to "build2/index.html#/unionList",
        "laborUnionByGuildLeader" to "build2/index.html#/unionIndex",
        "laborUnionByGuildLeaderAr" to "build2/index.html#/unionIndexAr",
        "laborUnionByAnchor" to "build2/index.html#/union",
        "laborUnionByAnchorAr" to "build2/index.html#/unionAr",
        "roomProfileLevel" to "build_v/index.html#/roomLevel",
        "roomProfileContributor" to "build_v/index.html#/roomContributors"
    )


    private var environment: String = "release"

    @JvmOverloads
    fun buildUrl(pageKey: String, params: Map<String, String>? = null): String {
        // An unknown key throws here instead of producing a partial URL.
        val path = pagePaths[pageKey]
            ?: throw IllegalArgumentException("Invalid page key: $pageKey")
        val base = baseUrls[environment]
            ?: throw IllegalStateException("Environment is not properly set.")

        val url = StringBuilder("$base/$path")
        if (!params.isNullOrEmpty()) {
            url.append("?")
            // Each entry prints as key=value, so mapOf("a" to "1") on the level page gives
            // base/front/level/index.html?a=1, with values appended exactly as given.
            url.append(params.entries.joinToString("&"))
        }
        return url.toString()
    }

    fun setEnvironment(env: String) {
        if (!baseUrls.keys.contains(env)) {
            throw IllegalArgumentException("Invalid environment: $env")
        }
        environment = env
    }


}
