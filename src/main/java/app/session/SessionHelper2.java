/*
 * Resolves display names for chat sessions and sends session-update notices to listeners through
 * one shared, lazily created SessionNotifier. The notifier is created on the first addListener
 * call. Before that, notifyUpdated and removeListener do nothing.
 */
package app.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.components.nim.cache.NimUserInfoCache;
import com.pelnemex.xchat_core.components.nim.cache.TeamDataCache;

import java.util.List;

public class SessionHelper2 {

    private static SessionNotifier notifier;

    /**
     * Peer-to-peer sessions use the cached user display name, unless the account is the logged-in
     * one, which gets a fixed label. Team sessions use the cached team name. Any other session
     * type returns the account string itself.
     */
    public static String getDisplayName(String account, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            // An empty cached own account leaves nothing to compare against, so the user-cache
            // lookup is used.
            if (StringUtils.isEmpty(NimUserInfoCache.getAccount()) || !NimUserInfoCache.getAccount().equals(account)) {
                return NimUserInfoCache.getInstance().getUserDisplayName(account);
            } else {
                return "我的电脑";
            }
        } else if (sessionType == SessionTypeEnum.Team) {
            return TeamDataCache.getInstance().getTeamName(account);
        } else {
            return account;
        }
    }

    public static void notifyUpdated(List<String> accounts) {
        if (notifier != null) {
            notifier.postUpdate(accounts);
        }
    }

    public static void addListener(SessionNotifier.SessionListener listener) {
        if (notifier == null) {
            // Building the notifier from the application context ties its Handler to the main
            // looper.
            notifier = new SessionNotifier(BasicConfig.INSTANCE.getAppContext());
        }
        notifier.addListener(listener);
    }

    public static void removeListener(SessionNotifier.SessionListener listener) {
        if (notifier != null) {
            notifier.removeListener(listener);
        }
    }
}
