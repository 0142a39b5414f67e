// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Each account's friends and blacklist, in memory; the calls act for the current account. The app
// adds no friends through this service (its friend list lives on its own server), so isMyFriend
// only knows friends added by code that has this stand-in's data.
package com.netease.nimlib.sdk.friend;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendService {
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    FriendService() {
    }

    public synchronized boolean isMyFriend(String account) {
        return set(friends, NIMClient.currentAccount()).contains(account);
    }

    public synchronized boolean isInBlackList(String account) {
        return set(blackLists, NIMClient.currentAccount()).contains(account);
    }

    /** The current account's blacklist, in the order the accounts were added. */
    public synchronized List<String> getBlackList() {
        return new ArrayList<>(set(blackLists, NIMClient.currentAccount()));
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        return changeBlackList(account, true);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return changeBlackList(account, false);
    }

    private InvocationFuture<Void> changeBlackList(String account, boolean add) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        String owner = NIMClient.currentAccount();
        if (TextUtils.isEmpty(account)) {
            future.failure(InvocationFuture.CODE_BAD_ARGUMENT);
        } else if (owner == null) {
            future.failure(InvocationFuture.CODE_NOT_LOGGED_IN);
        } else {
            synchronized (this) {
                Set<String> blackList = set(blackLists, owner);
                if (add) {
                    blackList.add(account);
                } else {
                    blackList.remove(account);
                }
            }
            future.success(null);
        }
        return future;
    }

    private static Set<String> set(Map<String, Set<String>> sets, String owner) {
        if (owner == null) {
            return new LinkedHashSet<>();
        }
        Set<String> set = sets.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            sets.put(owner, set);
        }
        return set;
    }
}
