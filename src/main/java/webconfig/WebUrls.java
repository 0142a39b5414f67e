package webconfig;

import dimens.ApiUrls;

/**
 * Web pages opened from the room screens. The charm-rank page sits with the other H5 pages under
 * the API host; its path is not given anywhere else in the app.
 */
public final class WebUrls {

    private WebUrls() {
    }

    /** The room's charm ranking, opened from the charm-rank view. */
    public static final String CHARM_RANK_URL = ApiUrls.baseUrl + "/build_v/index.html#/charmRank";
}
