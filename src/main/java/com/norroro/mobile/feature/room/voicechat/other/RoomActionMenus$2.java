package com.norroro.mobile.feature.room.voicechat.other;

import com.norroro.mobile.component.DialogManager;
import com.pelnemex.xchat_core.repository.RoomRepository4;

/**
 * Runs when the blacklist confirmation is accepted.
 */
class RoomActionMenus$2 extends DialogManager.Callback {
    final String account;

    RoomActionMenus$2(String account) {
        this.account = account;
    }

    @Override
    public void run() {
        // The null callback means the outcome is not reported back.
        new RoomRepository4().markBlackList(account, true, null);
    }
}
