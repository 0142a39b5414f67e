/*
 * Presenter that registers itself with ServiceLocator when it is built and then receives batches
 * of personal messages as MessageCallback events. Each custom message whose attachment reports 13
 * from getFirst is read as a LotteryAttachment. Its lottery info goes to LotteryCallback clients,
 * and ServiceContractB clients then get a web-view refresh notice.
 */
package app.im;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.xchat_core.attachment.CustomAttachment;
import com.pelnemex.xchat_core.attachment.LotteryAttachment;

import java.util.List;

import core.BasePresenter;
import core.CoreEvent;
import core.ServiceLocator;
import app.message.MessageCallback;
import app.service.ServiceContractB;

/**
 * <p> 点对点消息接收者</p>
 */
public class PersonalMessageReceiver extends BasePresenter implements ImReceiverCallback{


    public PersonalMessageReceiver() {
        // Registration happens in the constructor, so creating the instance is enough for
        // ServiceLocator to hold it as a client.
        ServiceLocator.addClient(this);
    }

    @CoreEvent(coreClientClass = MessageCallback.class)
    public void onReceivePersonalMessages(List<IMMessage> personalMessages) {

        // A null or empty batch returns at once without notifying anyone.
        if (personalMessages != null && personalMessages.size() > 0) {
            for (IMMessage netease_message : personalMessages) {
                // Non-custom messages are skipped; for custom ones the next cast assumes the
                // attachment is a CustomAttachment.
                if (netease_message.getMsgType() == MsgTypeEnum.custom) {
                    // 13: lottery attachment
                    if (((CustomAttachment) netease_message.getAttachment()).getFirst() == 13) {
                        LotteryAttachment attachment = ((LotteryAttachment) netease_message.getAttachment());
                        // Notifications are sent once per matching message, so a batch with two
                        // lottery messages produces two lottery notices and two refresh notices.
                        notifyClients(LotteryCallback.class, "onReceiveLotteryActivity", new Object[]{attachment.getLotteryInfo()});

                        // Sent after the lottery notice, and only for messages that passed the
                        // type-13 check.
                        notifyClients(ServiceContractB.class, "onReceiveNeedRefreshWebView");

                    }
                }
            }
        }


    }
}
