/*
 * Fetches a typed, paged thumbs-up list and a summary with GET requests. Both requests carry the
 * default uid and ticket parameters.
 */
package com.pelnemex.xchat_core.repository;

import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import dimens.ApiUrls;

public class UserListRepository extends BaseRepository {

    /**
     * The page size is fixed at 20.
     */
    public void getUserList(int type, int page, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("type", String.valueOf(type));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(20));
        getRequest(ApiUrls.thumbsUpListUrl(), params, callback);
    }

    /**
     * Sends only the default parameters.
     */
    public void getSummary(NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        getRequest(ApiUrls.hotCountryUrl(), params, callback);
    }
}
