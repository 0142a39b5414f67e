/*
 * Friend screen callbacks for suggestions, recent chats, friends, visitor records and across
 * items, all no-ops by default. It reaches IMvpBaseView through ProgressView and so also inherits
 * showProgress.
 */
package app.view.contract;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelnemex.xchat_core.bean.AcrossItemInfo;
import com.pelnemex.xchat_core.bean.FriendUser;
import com.pelnemex.xchat_core.bean.UserVisitorVisitorRecordResult;

import java.util.List;

public interface FriendView extends ProgressView {
    default void showFriendSuggestions(List<FriendUser> friendUserList) {

    }

    default void showRecentContacts(List<RecentContact> recentContacts) {

    }

    default void showFriends(List<FriendUser> friends) {

    }
    default void showVisitorRecord(UserVisitorVisitorRecordResult result){

    }
    default void showAcrossItems(List<AcrossItemInfo> list){

    }
}
