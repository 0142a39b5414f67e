// Stand-in for the app's backend, which can't be had here: the friend-state, follow-list, visitor, guild and
// family-invite routes on the local server (BackendStandIn), computed from BackendState's follows, rooms, visits,
// guilds and invites. Callers: UserRepository.queryFriendState, reportUser and getGuildInfo (UserInfoActivity),
// RoomRepository2.getFollowedList and getFansList (StageAttentionActivity's lists), UserMsgPresenter.loadAcrossItems
// (RecentContactListActivity's visitors), UserRepository.answerTeamInvite (the chat's family invite card).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** /user/friend/state, /fans/following, /fans/fanslist, /user/visit, /uservisitor/visitorRecord, /room/mic/getMatchmakingData (the new fans, newest first), /guild/app/invite, /family/invite/answer. */
final class SocialRoutes {

    private SocialRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/user/friend/state", SocialRoutes::friendState);
        server.route("/fans/following", call -> users(call, call.state.following(call.requireUser().uid)));
        server.route("/fans/fanslist", call -> users(call, call.state.fans(call.requireUser().uid)));
        server.route("/user/visit", SocialRoutes::visit);
        server.route("/uservisitor/visitorRecord", SocialRoutes::visitors);
        server.route("/room/mic/getMatchmakingData", call -> acrossItems(call, call.state.newFans(call.requireUser().uid), "visitTime"));
        server.route("/guild/app/invite", SocialRoutes::guildInvite);
        server.route("/family/invite/answer", SocialRoutes::answerTeamInvite);
    }

    /** The asking user visits queryUid's profile; no data. */
    private static Object visit(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        long visited = call.longParam("queryUid", 0);
        if (call.state.profile(visited, 0) == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        if (visited != uid) {
            call.state.recordVisit(uid, visited, System.currentTimeMillis());
        }
        return null;
    }

    /** AcrossItemInfo list (uid, nick, avatar, gender, visitTime) of one page (pageNum, pageSize) of the asking user's visitors. */
    private static Object visitors(BackendStandIn.Call call) {
        return acrossItems(call, call.state.visitors(call.requireUser().uid), "visitTime");
    }

    /** AcrossItemInfo list of one page (pageNum, pageSize) of users, each with its time under timeField. */
    static Object acrossItems(BackendStandIn.Call call, List<java.util.Map.Entry<Long, Long>> all, String timeField) {
        int size = call.intParam("pageSize", 20);
        int from = Math.min(all.size(), (Math.max(1, call.intParam("pageNum", 1)) - 1) * size);
        List<JsonObject> page = new ArrayList<>();
        for (java.util.Map.Entry<Long, Long> visit : all.subList(from, Math.min(all.size(), from + size))) {
            JsonObject profile = call.state.profile(visit.getKey(), 0);
            JsonObject user = new JsonObject();
            for (String field : new String[]{"uid", "nick", "avatar", "gender"}) {
                if (profile.has(field)) {
                    user.add(field, profile.get(field));
                }
            }
            user.addProperty(timeField, visit.getValue());
            page.add(user);
        }
        return page;
    }

    /** GuildInfo of the asking user's guild, to invite targetUid (an account without a guild) to. */
    private static Object guildInvite(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        long target = call.longParam("targetUid", 0);
        if (call.state.profile(target, 0) == null || target == uid) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        BackendState.Guild guild = call.state.guildOf(uid);
        if (guild == null || call.state.guildOf(target) != null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "No guild to invite to");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", guild.id());
        data.addProperty("guildNo", guild.guildNo());
        data.addProperty("name", guild.name());
        return data;
    }

    /** The asking user accepts (status 1) or refuses (2) the family invite inviteUuid sent to them; no data. */
    private static Object answerTeamInvite(BackendStandIn.Call call) {
        int status = call.intParam("status", 0);
        if (status != 1 && status != 2) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "Invalid answer");
        }
        if (!call.state.answerTeamInvite(call.requireParam("inviteUuid"), call.requireUser().uid, status == 1)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "The invitation has expired");
        }
        return null;
    }

    /** FriendStateInfo of the asking user and friendUid: status 4 when they follow each other, else -1. */
    private static Object friendState(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        long friend = call.longParam("friendUid", 0);
        if (call.state.profile(friend, 0) == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", call.state.friends(uid).contains(friend) ? 4 : -1);
        data.addProperty("friendId", friend);
        JsonObject inRoom = inRoom(call.state, friend);
        data.add("inRoom", inRoom == null ? new JsonObject() : inRoom);
        return data;
    }

    /** FansUser list (uid, nick, avatar, inRoom when the user's room is open) of one page (pageNo, pageSize) of uids. */
    private static Object users(BackendStandIn.Call call, List<Long> uids) {
        int size = call.intParam("pageSize", 20);
        int from = Math.min(uids.size(), (Math.max(1, call.intParam("pageNo", 1)) - 1) * size);
        List<JsonObject> page = new ArrayList<>();
        for (long uid : uids.subList(from, Math.min(uids.size(), from + size))) {
            JsonObject profile = call.state.profile(uid, 0);
            JsonObject user = new JsonObject();
            for (String field : new String[]{"uid", "nick", "avatar"}) {
                if (profile.has(field)) {
                    user.add(field, profile.get(field));
                }
            }
            JsonObject inRoom = inRoom(call.state, uid);
            if (inRoom != null) {
                user.add("inRoom", inRoom);
            }
            page.add(user);
        }
        return page;
    }

    /** LiveRoomInfo of the user's open room, or null. */
    private static JsonObject inRoom(BackendState state, long uid) {
        BackendState.Room room = state.roomOf(uid);
        if (room == null) {
            return null;
        }
        JsonObject inRoom = new JsonObject();
        inRoom.addProperty("uid", uid);
        inRoom.addProperty("roomUid", room.uid);
        inRoom.addProperty("roomId", room.roomId);
        inRoom.addProperty("type", room.type);
        return inRoom;
    }
}
