package urlconfig

import dimens.ApiUrls

/**
 * Web pages the room screens open, under the API host like the other H5 pages.
 */
object UriProvider {

    /** The rules of the seats' charm values, opened from the charm list. */
    val ROOM_CHARM_RULE: String
        get() = ApiUrls.baseUrl + "/build_v/index.html#/charmRule"
}
