/*
 * Handles a member-exit event keyed by "uid". It first reports the member offline to ImManager
 * with the new online count and timestamp. Only while room info is loaded does it then clear that
 * uid's charm info. If the uid also sits on a mic, the seat at its index is freed through
 * ImManager, and the first queue entry still holding that account is emptied and reported as
 * removed. An empty uid stops everything.
 */
package im.handler;

import android.util.SparseArray;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import im.strategy.ImStrategy;

import java.util.Objects;

public class ChatRoomMemberExitHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        String uid = data.getString("uid");
        if (StringUtils.isEmpty(uid)) {
            return;
        }

        // A member with only account, online count and timestamp set is all the offline update
        // gets; no other payload fields are read.
        ChatRoomMember chatRoomMember = new ChatRoomMember();
        chatRoomMember.setAccount(uid);
        int online_num = data.getInt("online_num");
        long timestamp = data.optLong("timestamp", 0);

        chatRoomMember.setOnline_num(online_num);
        chatRoomMember.setTimestamp(timestamp);
        ImManager.getInstance().updateMemberOnline(false, uid, chatRoomMember);
        // Without room info there is no mic or queue state to clean up, so the handler ends after
        // the online update.
        if (AvRoomDataManager.getInstance().getRoomInfo() == null) {
            return;
        }
        AvRoomDataManager.getInstance().removeCharmInfo(uid);
        // Long.parseLong requires the uid to be numeric; the same parse is repeated below for the
        // mic index lookup.
        boolean isOnline = AvRoomDataManager.getInstance().isOnMicUid
                (Long.parseLong(uid));
        // Members who were not on a mic need no seat or queue cleanup.
        if (!isOnline) {
            return;
        }
        LogUtil.d("nim_sdk", "chatRoomMemberExit" + uid);

        int mIndex = AvRoomDataManager.getInstance().getMicIndexByUid
                (Long.parseLong(uid));
        ImManager.getInstance().removeMicMember(mIndex,
                null, false);

        //如果存在有队列为空 该人 则移除
        SparseArray<RoomQueueInfo> datas = AvRoomDataManager.getInstance().micQueueInfos;
        int m = datas.size();
        // Scans the queue entries in storage order. The break stops at the first matching account,
        // so at most one entry is cleared and reported per exit, and keyAt(i) supplies that
        // entry's mic position for the notification.
        for (int i = 0; i < m; ++i) {
            RoomQueueInfo mRoomQueueInfo = datas.valueAt(i);
            if (mRoomQueueInfo.mChatRoomMember != null) {
                if (Objects.equals(mRoomQueueInfo.mChatRoomMember.getAccount(), uid)) {
                    mRoomQueueInfo.mChatRoomMember = null;
                    LogUtil.d("remove  mChatRoomMember", "3");
                    ImManager.getInstance().notifyMemberRemoved(datas.keyAt(i), uid);
                    break;
                }
            }
        }
    }
}
