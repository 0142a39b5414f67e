/*
 * Bundles what a chat session screen needs: the hosting activity, the session id and type, and the
 * input listener, all fixed at construction. Only team can change after that, through the public
 * field or its setter, and it stays null until set.
 */
package com.pelnemex.xchat_core.components.nim;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class NimSessionContext {
    public final FragmentActivity activity;
    public final String sessionId;
    public final SessionTypeEnum sessionType;
    public final ChatInputListener listener;
    public  Team team;

    public NimSessionContext(FragmentActivity activity, String sessionId, SessionTypeEnum sessionType, ChatInputListener listener) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.listener = listener;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
