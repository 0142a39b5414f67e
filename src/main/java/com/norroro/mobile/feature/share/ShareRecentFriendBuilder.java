/*
 * Chainable setters for a recent-friend share item: numeric id parts, a String/Boolean checked
 * listener, and its wrapper.
 */
package com.norroro.mobile.feature.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ShareRecentFriendBuilder {
    ShareRecentFriendBuilder ids(Number... ids);
    ShareRecentFriendBuilder onCheckedChange(Function2<? super String, ? super Boolean, Unit> listener);
    ShareRecentFriendBuilder setWrapper(RecentContactWrapper wrapper);
}
