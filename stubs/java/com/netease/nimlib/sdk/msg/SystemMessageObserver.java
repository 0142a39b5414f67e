// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Observers of system messages and of their unread count. This stand-in has no server that sends
// system messages, so it only keeps the observers.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageObserver {
    private final List<Observer<SystemMessage>> messageObservers = new ArrayList<>();
    private final List<Observer<Integer>> unreadObservers = new ArrayList<>();

    SystemMessageObserver() {
    }

    public synchronized void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        messageObservers.remove(observer);
        if (register && observer != null) {
            messageObservers.add(observer);
        }
    }

    public synchronized void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        unreadObservers.remove(observer);
        if (register && observer != null) {
            unreadObservers.add(observer);
        }
    }
}
