// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// A member of a group: the account and the nickname it uses in that group (null when it set none).
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getAccount();

    String getTeamNick();
}
