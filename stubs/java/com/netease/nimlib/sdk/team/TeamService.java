// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Groups of the current account. There is no groups server here: a group is known once the
// current account has a chat with it (a message of that group was sent or received).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamService {
    TeamService() {
    }

    /** The group, answered at once, or null when it is not known. */
    public Team queryTeamBlock(String teamId) {
        if (teamId == null) {
            return null;
        }
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (contact.getSessionType() == SessionTypeEnum.Team && teamId.equals(contact.getContactId())) {
                return new Team(teamId);
            }
        }
        return null;
    }
}
