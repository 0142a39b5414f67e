/*
 * Reports a tapped recent contact; the default body does nothing.
 */
package com.norroro.mobile.feature.old;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactClickListener {
    default void onItemClick(RecentContact contact) {

    }
}
