// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Sends and stores chat messages in memory, per account. A sent message is kept in the sender's
// chat and, when the receiving account is logged in on this process, a copy (from the sender, in
// the chat named after the sender; for a group, in the group's chat) is kept for the receiver and
// given to the MsgServiceObserve receive observers. A group's members are not known here: every
// other logged-in account receives its messages. Each stored message updates the recent-chat
// entry of its owner, which the recent-contact observers are told about. The queries read the
// current account's data.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgService {
    /** For setChattingAccount: no chat is open. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    // owner account -> chat key -> messages, oldest first
    private final Map<String, Map<String, List<IMMessage>>> histories = new HashMap<>();
    // owner account -> chat key -> recent-chat entry
    private final Map<String, Map<String, RecentContact>> contacts = new HashMap<>();
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    MsgService() {
    }

    /**
     * Sends the message from the current account. resend=true sends a message again: stored
     * copies with its uuid are replaced, not added.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        if (message == null || TextUtils.isEmpty(message.getSessionId())
                || message.getSessionType() == null || message.getSessionType() == SessionTypeEnum.None) {
            future.failure(InvocationFuture.CODE_BAD_ARGUMENT);
            return future;
        }
        String from = NIMClient.currentAccount();
        if (from == null) {
            future.failure(InvocationFuture.CODE_NOT_LOGGED_IN);
            return future;
        }
        NimUserInfo sender = NIMClient.getService(UserService.class).getUserInfo(from);
        message.stampSent(from, sender != null ? sender.getName() : null);

        List<RecentContact> changed = new ArrayList<>();
        List<IMMessage> received = new ArrayList<>();
        synchronized (this) {
            changed.add(store(from, message, false));
            for (String receiver : receiversOf(message, from)) {
                String sessionId = message.getSessionType() == SessionTypeEnum.P2P ? from : message.getSessionId();
                IMMessage copy = message.copyForReceiver(sessionId);
                changed.add(store(receiver, copy, true));
                received.add(copy);
            }
        }
        future.success(null);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        for (IMMessage copy : received) {
            observe.notifyReceiveMessages(Collections.singletonList(copy));
        }
        observe.notifyRecentContacts(changed);
        return future;
    }

    /** The current account's recent chats, newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return queryRecentContacts(Integer.MAX_VALUE);
    }

    /** At most limit of the current account's recent chats, newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        InvocationFuture<List<RecentContact>> future = new InvocationFuture<>();
        List<RecentContact> list = queryRecentContactsBlock();
        future.success(new ArrayList<>(list.subList(0, Math.max(0, Math.min(limit, list.size())))));
        return future;
    }

    /** Removes the recent chat entry from the current account's list; its messages stay. */
    public synchronized void deleteRecentContact(RecentContact recent) {
        Map<String, RecentContact> own = contacts.get(NIMClient.currentAccount());
        if (recent != null && own != null) {
            own.remove(key(recent.getContactId(), recent.getSessionType()));
        }
    }

    /** The current account's recent chats, newest first, answered at once. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>();
        Map<String, RecentContact> own = contacts.get(NIMClient.currentAccount());
        if (own != null) {
            list.addAll(own.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    /** Messages of one chat of the current account, newest first, skipping the offset newest. */
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType,
                                                              int offset, int limit) {
        InvocationFuture<List<IMMessage>> future = new InvocationFuture<>();
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<IMMessage> history = history(NIMClient.currentAccount(), key(account, sessionType), false);
            if (history != null) {
                for (int i = history.size() - 1 - Math.max(0, offset); i >= 0 && result.size() < limit; i--) {
                    result.add(history.get(i));
                }
            }
        }
        future.success(result);
        return future;
    }

    /** The current account's stored messages with these uuids, answered at once. */
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        Map<String, List<IMMessage>> own = histories.get(NIMClient.currentAccount());
        if (own == null || uuids == null) {
            return result;
        }
        Set<String> wanted = new HashSet<>(uuids);
        for (List<IMMessage> history : own.values()) {
            for (IMMessage message : history) {
                if (wanted.contains(message.getUuid())) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    /** Saves the changed message (its local extension, its content) over the stored one. */
    public synchronized void updateIMMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        String owner = NIMClient.currentAccount();
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> history = history(owner, key, false);
        if (history != null) {
            replace(history, message);
        }
        RecentContact contact = contact(owner, key, false, message);
        if (contact != null && contact.getLastMessage() != null
                && message.getUuid().equals(contact.getLastMessage().getUuid())) {
            contact.setLastMessage(message);
        }
    }

    /** Marks one chat of the current account as read. */
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact contact;
        synchronized (this) {
            contact = contact(NIMClient.currentAccount(), key(account, sessionType), false, null);
            if (contact == null || contact.getUnreadCount() == 0) {
                return;
            }
            contact.setUnreadCount(0);
        }
        NIMClient.getService(MsgServiceObserve.class).notifyRecentContacts(Collections.singletonList(contact));
    }

    /** The unread messages of all the current account's chats. */
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        Map<String, RecentContact> own = contacts.get(NIMClient.currentAccount());
        if (own != null) {
            for (RecentContact contact : own.values()) {
                total += contact.getUnreadCount();
            }
        }
        return total;
    }

    /**
     * The chat now on screen: it is marked read, and messages that arrive in it while it stays
     * open are not counted as unread. MSG_CHATTING_ACCOUNT_NONE when no chat is open.
     */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account != null ? account : MSG_CHATTING_ACCOUNT_NONE;
            chattingType = sessionType != null ? sessionType : SessionTypeEnum.None;
        }
        if (!MSG_CHATTING_ACCOUNT_NONE.equals(chattingAccount)) {
            clearUnreadCount(account, sessionType);
        }
    }

    /** Stand-in internal: the accounts that hold the chat (for a group, its members here). */
    public synchronized List<String> chatOwners(String sessionId, SessionTypeEnum sessionType) {
        List<String> owners = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<IMMessage>>> own : histories.entrySet()) {
            if (own.getValue().containsKey(key(sessionId, sessionType))) {
                owners.add(own.getKey());
            }
        }
        return owners;
    }

    private List<String> receiversOf(IMMessage message, String from) {
        List<String> receivers = new ArrayList<>();
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            if (!message.getSessionId().equals(from) && NIMClient.isLoggedIn(message.getSessionId())) {
                receivers.add(message.getSessionId());
            }
        } else {
            for (String account : NIMClient.loggedInAccounts()) {
                if (!account.equals(from)) {
                    receivers.add(account);
                }
            }
        }
        return receivers;
    }

    /** Keeps the message in its owner's chat and updates the chat's recent entry. */
    private RecentContact store(String owner, IMMessage message, boolean incoming) {
        String key = key(message.getSessionId(), message.getSessionType());
        boolean replaced = replace(history(owner, key, true), message);
        RecentContact contact = contact(owner, key, true, message);
        IMMessage last = contact.getLastMessage();
        if (last == null || last.getTime() <= message.getTime()) {
            contact.setLastMessage(message);
        }
        boolean open = owner.equals(NIMClient.currentAccount())
                && chattingType == message.getSessionType() && chattingAccount.equals(message.getSessionId());
        if (incoming && !replaced && !open && message.getConfig().enableUnreadCount) {
            contact.setUnreadCount(contact.getUnreadCount() + 1);
        }
        return contact;
    }

    /** Replaces the stored message with the same uuid, or adds it; true when one was replaced. */
    private static boolean replace(List<IMMessage> history, IMMessage message) {
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).getUuid().equals(message.getUuid())) {
                history.set(i, message);
                return true;
            }
        }
        history.add(message);
        return false;
    }

    private List<IMMessage> history(String owner, String key, boolean create) {
        if (owner == null) {
            return null;
        }
        Map<String, List<IMMessage>> own = histories.get(owner);
        if (own == null) {
            if (!create) {
                return null;
            }
            own = new HashMap<>();
            histories.put(owner, own);
        }
        List<IMMessage> history = own.get(key);
        if (history == null && create) {
            history = new ArrayList<>();
            own.put(key, history);
        }
        return history;
    }

    private RecentContact contact(String owner, String key, boolean create, IMMessage message) {
        if (owner == null) {
            return null;
        }
        Map<String, RecentContact> own = contacts.get(owner);
        if (own == null) {
            if (!create) {
                return null;
            }
            own = new HashMap<>();
            contacts.put(owner, own);
        }
        RecentContact contact = own.get(key);
        if (contact == null && create) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
            own.put(key, contact);
        }
        return contact;
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }
}
