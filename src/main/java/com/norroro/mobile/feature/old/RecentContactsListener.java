/*
 * Receives loaded recent contacts; getSelectedIndex defaults to -1 and the load callback to
 * nothing.
 */
package com.norroro.mobile.feature.old;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContactsListener {
    default void onRecentContactsLoaded(List<RecentContact> items) {

    }

    default int getSelectedIndex() {
        return -1;
    }
}
