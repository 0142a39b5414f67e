// Stand-in for the app's backend, which can't be had here: the profile routes on the local server
// (BackendStandIn), kept in BackendState's follows, likes, couples and medals. Callers: FollowRepository
// (UserInfoActivity's follow button), MinePresenter.thumbUp (its like button), UserListRepository.getUserList (ThumbListMyActivity), GiftRepository (the friends of
// ShareFriendListActivity), CPListDialogFragment and CpDeclarationEditDialog (couples), UserStateHelper and MedalRepository (UserMedalActivity,
// MedalEditActivity).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** /fans/like, /fans/friend, /thumbsup/save, /thumbsup/list, /user/cp/list, /user/cp/del, /user/cp/updateCpDeclaration, /title/getList, /title/wear. */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/fans/like", ProfileRoutes::like);
        server.route("/fans/friend", ProfileRoutes::friends);
        server.route("/thumbsup/save", ProfileRoutes::thumbsUp);
        server.route("/thumbsup/list", ProfileRoutes::thumbsUpList);
        server.route("/user/cp/list", ProfileRoutes::couples);
        server.route("/user/cp/del", ProfileRoutes::removeCouple);
        server.route("/user/cp/updateCpDeclaration", call -> {
            if (!call.state.setCpDeclaration(call.requireUser().uid, call.longParam("targetUid", 0), call.param("declaration", ""))) {
                throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "You are not a couple");
            }
            return null;
        });
        server.route("/title/getList", ProfileRoutes::medals);
        server.route("/title/wear", ProfileRoutes::wearMedals);
    }

    /** The asking user follows (type 1) or unfollows (type 2) likedUid; no data. */
    private static Object like(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        long target = call.longParam("likedUid", 0);
        if (call.state.profile(target, 0) == null || target == uid) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        call.state.follow(uid, target, "1".equals(call.requireParam("type")));
        return null;
    }

    /** The asking user likes (love 1) or stops liking operatorUid; no data. */
    private static Object thumbsUp(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        long target = call.longParam("operatorUid", 0);
        if (call.state.profile(target, 0) == null || target == uid) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        call.state.like(uid, target, call.intParam("love", 0) == 1);
        return null;
    }

    /** AcrossItemInfo list (uid, nick, avatar, gender, thumbTime) of one page (pageNum, pageSize): type 1 the users the asking user liked, else those who liked the asking user. */
    private static Object thumbsUpList(BackendStandIn.Call call) {
        return SocialRoutes.acrossItems(call, call.state.likes(call.requireUser().uid, call.intParam("type", 0) == 1), "thumbTime");
    }

    /** {medalList} of operationUid: type 0 the worn medals, 1 or 2 every medal of that type. */
    private static Object medals(BackendStandIn.Call call) {
        call.requireUser();
        JsonObject data = new JsonObject();
        data.add("medalList", call.state.medalList(call.longParam("operationUid", 0), call.intParam("type", 0)));
        return data;
    }

    /** The asking user wears titleIds ("7,9,-1": -1 an empty slot); answers the worn medals. */
    private static Object wearMedals(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        List<Integer> ids = new ArrayList<>();
        for (String id : call.requireParam("titleIds").split(",")) {
            if (!"-1".equals(id.trim())) {
                ids.add(Integer.valueOf(id.trim()));
            }
        }
        if (!call.state.wearMedals(uid, ids)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "You don't have this medal");
        }
        return call.state.medalList(uid, 0);
    }

    /** FriendUser list of the asking user's friends (mutual follows), one page; targetErbanNo keeps that one ID. */
    private static Object friends(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        String erbanNo = call.param("targetErbanNo");
        int size = call.intParam("pageSize", 10);
        List<JsonObject> found = new ArrayList<>();
        for (long friend : call.state.friends(uid)) {
            JsonObject profile = call.state.profile(friend, uid);
            if (erbanNo == null || erbanNo.isEmpty() || erbanNo.equals(profile.get("erbanNo").getAsString())) {
                JsonObject user = new JsonObject();
                for (String field : new String[]{"uid", "erbanNo", "nick", "avatar", "gender"}) {
                    if (profile.has(field)) {
                        user.add(field, profile.get(field));
                    }
                }
                found.add(user);
            }
        }
        int from = Math.min(found.size(), (Math.max(1, call.intParam("pageNo", 1)) - 1) * size);
        return found.subList(from, Math.min(found.size(), from + size));
    }

    /** CoupleUserInfo list of targetUid's couples. */
    private static Object couples(BackendStandIn.Call call) {
        call.requireUser();
        return call.state.couples(call.longParam("targetUid", 0));
    }

    /** The asking user ends the couple with passiveUid; no data. */
    private static Object removeCouple(BackendStandIn.Call call) {
        if (!call.state.removeCouple(call.requireUser().uid, call.longParam("passiveUid", 0))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "You are not a couple");
        }
        return null;
    }
}
