/*
 * Forwards NIM custom notifications to NotifyCallback clients, parsing each one's content into a
 * fastjson JSONObject first. setObserving turns the single SDK subscription on or off. It passes
 * the same observer instance every time, so unsubscribing matches the earlier subscription.
 */
package app.notify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import core.BasePresenter;

public class CustomNotifyPresenter extends BasePresenter implements NotifyView {

    private void onCustomNotification(CustomNotification customNotification) {
        // Malformed content makes fastjson throw here, before any client is notified.
        JSONObject content = JSON.parseObject(customNotification.getContent());
        notifyClients(NotifyCallback.class, "onReceivedCustomNotification", new Object[]{content});
    }

    private final Observer<CustomNotification> userStatusObserver = (Observer<CustomNotification>) customNotification ->
            onCustomNotification(customNotification);

    @Override
    public void setObserving(boolean observing) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(userStatusObserver, observing);
    }
}
