package com.netease.nim.uikit.session.helper;

import com.blankj.utilcode.util.StringUtils;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.pelnemex.xchat_core.components.nim.cache.NimUserInfoCache;
import com.pelnemex.xchat_core.components.nim.cache.TeamDataCache;

/**
 * Text of a group notification message, as shown in the recent-contact list.
 */
public final class TeamNotificationHelper {
    private TeamNotificationHelper() {
    }

    /**
     * The notification carries no details that the list can show, so the text names the sender and
     * the group around the generic reminder.
     */
    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        String reminder = StringUtils.getString(R.string.s_notification_reminder);
        if (attachment == null || fromAccount == null) {
            return reminder;
        }
        return NimUserInfoCache.getInstance().getUserDisplayName(fromAccount) + " @ "
                + TeamDataCache.getInstance().getTeamName(teamId) + ": " + reminder;
    }
}
