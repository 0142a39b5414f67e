/*
 * Maps a decoration type to its use URL and id key, then posts the id with the default uid and
 * ticket parameters.
 */
package com.pelnemex.xchat_core.repository;

import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import dimens.ApiUrls;

public class DecorationRepository extends BaseRepository {

    public void wearDecoration(int type, int id, NetCallback callback) {
        String url;
        String key;
        // Type 0 selects headwear and type 1 selects a car. Any other value, including negatives,
        // falls to entry effects.
        switch (type) {
            case 0:
                url = ApiUrls.headwearUseUrl();
                key = "headwearId";
                break;
            case 1:
                url = ApiUrls.giftCarUseUrl();
                key = "carId";
                break;
            default:
                url = ApiUrls.entryEffectsUseUrl();
                key = "effectsId";
                break;
        }
        // An empty URL ends the call before any request, so the callback is never invoked.
        if (url.isEmpty()) {
            return;
        }

        Map<String, String> params = getDefaultParams();
        params.put(key, String.valueOf(id));
        postRequest(url, params, callback);
    }
}
