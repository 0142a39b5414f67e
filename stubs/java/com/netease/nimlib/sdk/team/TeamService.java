// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Groups of the current account. There is no groups server here: a group is known once the
// current account has a chat with it (a message of that group was sent or received); its name is the one the
// backend stand-in keeps for it (keepTeam).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, String> names = new HashMap<>();

    TeamService() {
    }

    // Stand-in internal: the backend stand-in's, which names each family's team as the app's backend does for the IM.
    public synchronized void keepTeam(String teamId, String name) {
        names.put(teamId, name);
    }

    /** The group, answered at once, or null when it is not known. */
    public synchronized Team queryTeamBlock(String teamId) {
        if (teamId == null) {
            return null;
        }
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (contact.getSessionType() == SessionTypeEnum.Team && teamId.equals(contact.getContactId())) {
                return new Team(teamId, names.get(teamId));
            }
        }
        return null;
    }

    /** The group's members: the accounts that hold its chat here; none sets a group nickname. */
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        InvocationFuture<List<TeamMember>> future = new InvocationFuture<>();
        List<TeamMember> members = new ArrayList<>();
        for (String account : NIMClient.getService(MsgService.class).chatOwners(teamId, SessionTypeEnum.Team)) {
            members.add(new TeamMember() {
                @Override
                public String getAccount() {
                    return account;
                }

                @Override
                public String getTeamNick() {
                    return null;
                }
            });
        }
        future.success(members);
        return future;
    }
}
