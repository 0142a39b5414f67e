/*
 * Fetches one page of the recommend list by GET, sending page and pageSize as pageNum and pageSize
 * with the defaults.
 */
package com.pelnemex.xchat_core.repository;

import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import dimens.ApiUrls;

public class PagedRepository extends BaseRepository {
    public void getPagedList(int page, int pageSize, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        getRequest(ApiUrls.recommendUrl(), params, callback);
    }

}
