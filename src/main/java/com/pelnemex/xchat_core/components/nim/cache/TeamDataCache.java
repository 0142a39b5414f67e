package com.pelnemex.xchat_core.components.nim.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Group chats known so far, by team id.
 */
public class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();

    /** Gets the result of a team query: success is false when the team was not found. */
    public interface QueryCallback {
        void onResult(boolean success, Team team);
    }

    private final Map<String, Team> teams = new ConcurrentHashMap<>();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public void addTeam(Team team) {
        if (team != null) {
            teams.put(team.getId(), team);
        }
    }

    public Team getTeamById(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    /** Looks the team up in the cache, then in the IM SDK, and keeps what it finds. */
    public void queryTeamAsync(String teamId, QueryCallback callback) {
        Team team = getTeamById(teamId);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            addTeam(team);
        }
        if (callback != null) {
            callback.onResult(team != null, team);
        }
    }

    /** The team's name, or its id when the team or its name is unknown. */
    public String getTeamName(String teamId) {
        Team team = getTeamById(teamId);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            addTeam(team);
        }
        return team == null || TextUtils.isEmpty(team.getName()) ? teamId : team.getName();
    }
}
