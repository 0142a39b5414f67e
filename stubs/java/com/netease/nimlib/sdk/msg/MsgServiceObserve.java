// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Observers of incoming messages, of changes to the recent-chat list and of custom notifications.
// MsgService fires them; they run on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps observer lists and delivers each event by copying the list under the lock, then posting
 * every observer's call to the main thread. Custom-notification observers are only stored and
 * never called in this stub, because nothing here sends such notifications.
 */
public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> messageObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentContactObservers = new ArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();

    MsgServiceObserve() {
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        update(messageObservers, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        update(recentContactObservers, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        update(notificationObservers, observer, register);
    }

    void notifyReceiveMessages(List<IMMessage> messages) {
        notify(messageObservers, messages);
    }

    void notifyRecentContacts(List<RecentContact> contacts) {
        notify(recentContactObservers, contacts);
    }

    private synchronized <T> void update(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    private <T> void notify(List<Observer<T>> observers, T event) {
        List<Observer<T>> targets;
        synchronized (this) {
            targets = new ArrayList<>(observers);
        }
        for (Observer<T> observer : targets) {
            NIMClient.runOnMainThread(() -> observer.onEvent(event));
        }
    }
}
