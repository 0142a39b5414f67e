/*
 * Red packet screen callbacks covering the packet itself, counts, errors, received lists, opening
 * results, action dialogs, user info, gifts and room egg updates. Every method has an empty
 * default body, so an implementing view overrides only what it displays and any other call is
 * silently ignored. TurntableView extends this interface. A class that also implements
 * UserDetailView must override showUserInfo, because both interfaces supply a default with that
 * signature.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.ActionDialogInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.ReceiveRedPackageInfo;
import com.pelnemex.xchat_core.bean.RedPackageInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.im.attachment.RoomEggUpdate;

import java.util.List;

public interface RedPacketView extends IMvpBaseView {
    default void showRedPacket(RedPackageInfo redPackageInfo) {

    }

    default void showRedPacketCount(int count) {

    }

    default void onRoomEggUpdate(RoomEggUpdate attachment){

    }

    default void showRedPacketError(int status, String error) {

    }

    default void showReceivedPackets(List<ReceiveRedPackageInfo> receivedPackageList) {

    }

    default void showRedPacketResult(boolean isSuccess, String failedMsg) {

    }

    default void showActionDialogs(List<ActionDialogInfo> actionDialogInfoList) {

    }

    default void showUserInfo(UserInfo userInfo) {

    }

    default void showReceiveCount(int count) {

    }

    default void showRedPacketState(boolean isEnable) {

    }

    default void showGiftReceived(GiftReceiveInfo giftReceiveInfo, boolean isReceivedGift) {

    }

    default void showNoRedPacket() {

    }

    default void showRedPacketFailed() {

    }

    default void showRedPacketOpened() {

    }
}
