/*
 * Share flow callback whose methods all default to empty, so implementers override only needed
 * events.
 */
package com.norroro.mobile.feature.share;

import java.util.List;

import share.ShareManager;

/**
 * 分享回调
 */
public interface ShareCallback {

    default void onShareResult(ShareManager shareManager) {
    }

    default void onFilesSelected(List<String> fileList) {
    }

    default void onCancel() {
    }
}
