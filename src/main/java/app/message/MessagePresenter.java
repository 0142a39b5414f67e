/*
 * Relays incoming instant messages and recent-contact changes from the NIM SDK to registered
 * MessageCallback clients. The constructor registers two SDK observers. Each observer hands a
 * non-empty list to notifyClients along with the name of the callback method to invoke. Null or
 * empty lists are dropped.
 */
package app.message;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import core.BasePresenter;

public class MessagePresenter extends BasePresenter implements MessageView2 {

    /**
     * Both registrations pass true, which subscribes; no call in this class passes false, so the
     * observers stay registered once construction finishes.
     */
    public MessagePresenter() {
        Observer<List<IMMessage>> messageObserver =
                messages -> notifyPersonalMessages(messages);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        Observer<List<RecentContact>> recentContactObserver =
                messages -> notifyRecentContacts(messages);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }


    private void notifyRecentContacts(List<RecentContact> messages) {
        if (messages != null && messages.size() > 0) {
            // The list is wrapped as the sole argument for the named callback method on every
            // MessageCallback client.
            notifyClients(MessageCallback.class, "onReceiveRecentContactChanged", new Object[]{messages});
        }
    }

    private void notifyPersonalMessages(List<IMMessage> messages) {
        if (messages != null && messages.size() > 0) {
            // Same filter as notifyRecentContacts: an empty batch reaches no client.
            notifyClients(MessageCallback.class, "onReceivePersonalMessages", new Object[]{messages});
        }
    }

}
