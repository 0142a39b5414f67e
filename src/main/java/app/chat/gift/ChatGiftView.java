/*
 * Declares a service contract for a gift panel that offers the gift catalogue as a whole or per
 * tab, controls the send button and sends gifts to a room or to one user. Both send paths take the
 * session context through a WeakReference, along with a ChargeCallback.
 */
package app.chat.gift;

import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.GiftInfo;
import com.pelnemex.xchat_core.components.nim.NimSessionContext;

import java.lang.ref.WeakReference;
import java.util.List;

import core.ServiceInterface;

public interface ChatGiftView extends ServiceInterface {
    void showGiftPanel();

    void setSendButtonEnabled(boolean enabled);

    boolean isSendable();

    /**
     * giftId is a long here but an int in getGiftById and sendGiftToUser, so reusing it there
     * needs a narrowing cast.
     */
    void sendGiftToRoom(final String roomId, int tabIndex, long giftId, int giftCount,int giftType,WeakReference<NimSessionContext> context, final ChargeCallback chargeCallback);

    GiftInfo getGiftById( int giftId);
    void sendGiftToUser(int giftId, long receive_uid, String roomId, int giftNum,int giftType, WeakReference<NimSessionContext> context,final ChargeCallback chargeCallback);
    void refreshGiftList();

    void updateGiftCount(int giftNum, int giftId);

    List<GiftInfo> getAllGifts();

    List<GiftInfo> getGiftsForTab(int index);
    void appendMessage(ChatRoomMessage chatRoomMessage);
}
