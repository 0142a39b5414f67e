// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Thumbnail addresses of images kept on the SDK maker's file storage. That storage and its image
// service are not available here, so the address of the full image is the answer: it shows the
// same picture, only not scaled down by the server.
package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

public final class NosThumbImageUtil {
    private NosThumbImageUtil() {
    }

    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType type, int width, int height) {
        return url;
    }
}
