/*
 * Declares chainable setters for an online-list row: position, a Number varargs, a click action
 * and an avatar; each returns the builder.
 */
package com.norroro.mobile.feature.room.voicechat.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RoomOnlineWithHolderBuilder {
    RoomOnlineWithHolderBuilder setPosition(int position);
    RoomOnlineWithHolderBuilder setSpans(Number... sizes);
    RoomOnlineWithHolderBuilder clickListener(Function0<Unit> listener);
    RoomOnlineWithHolderBuilder avatar(String avatar);
}
