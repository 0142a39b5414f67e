// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Tells registered observers each change of the login status.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceObserver {
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();

    AuthServiceObserver() {
    }

    public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.remove(observer);
        if (register) {
            statusObservers.add(observer);
        }
    }

    void notifyStatus(StatusCode code) {
        List<Observer<StatusCode>> targets;
        synchronized (this) {
            targets = new ArrayList<>(statusObservers);
        }
        for (Observer<StatusCode> observer : targets) {
            NIMClient.runOnMainThread(() -> observer.onEvent(code));
        }
    }
}
