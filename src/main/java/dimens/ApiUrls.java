/*
 * Central table of server addresses. It keeps two mutable static bases, one for HTTP and one for
 * websocket, and getters that append a fixed path to the HTTP base each time they are called.
 * useBetaEnvironment chooses setBetaEnvironment or setProdEnvironment, and either one overwrites
 * both bases together. Every getter called after a switch uses the new host, but a URL a caller
 * stored earlier keeps the old one. The two policy-page getters use a fixed host and ignore the
 * environment, and medalRuleUrl is set once when the class loads.
 */
package dimens;

import prefs.AppPrefs;

public class ApiUrls {

    /**
     * Starts on the production host. setProdEnvironment writes the same literal, so switching back
     * restores the class-load value. Every getter except the two policy pages reads this field on
     * each call.
     */
    public static String baseUrl = "https://www.service.example";
    /**
     * The websocket base is switched together with baseUrl. No getter in this class reads it;
     * callers use the field directly.
     */
    public static String wsUrl = "wss://messaging.service.example/";

    /**
     * Each getter returns baseUrl.concat(path) at call time. For example, after setBetaEnvironment
     * with no property override, this returns the beta default host followed by the oauth ticket
     * path.
     */
    public static String oauthTicketUrl() {
        return baseUrl.concat("/oauth/ticket");
    }

    public static String userRoomInUrl() {
        return baseUrl.concat("/userroom/in");
    }

    public static String leftSideListUrl() {
        return baseUrl.concat("/room/leftSide/list");
    }

    /**
     * Version markers are part of the path string: V3 here, V2 in clientCountryUrl and
     * checkOrderUrl, and V10 in the gift-send getters. Each getter pins a single version of its
     * route.
     */
    public static String giftListUrl() {
        return baseUrl.concat("/gift/listV3");
    }

    public static String clientInitUrl() {
        return baseUrl.concat("/client/init");
    }

    public static String clientCountryUrl() {
        return baseUrl.concat("/client/countryV2");
    }

    public static String purseQueryUrl() {
        return baseUrl.concat("/purse/query");
    }

    /**
     * checkOrderUrl, googleOrderUrl and unpaidOrderCheckUrl share the same first path segment and
     * differ only after it.
     */
    public static String checkOrderUrl() {
        return baseUrl.concat("/google/check/orderV2");
    }

    public static String googleOrderUrl() {
        return baseUrl.concat("/google/generate/order");
    }

    public static String unpaidOrderCheckUrl() {
        return baseUrl.concat("/google/checkUserUnpaidOrder");
    }

    public static String activityQueryUrl() {
        return baseUrl.concat("/activity/query");
    }

    /**
     * sendGiftV10Url and sendGiftUrl are separate routes under different prefixes, /gift and
     * /chat/gift. sendWholeMicroGiftUrl shares the V10 suffix with the first.
     */
    public static String sendGiftV10Url() {
        return baseUrl.concat("/gift/sendV10");
    }

    public static String sendGiftUrl() {
        return baseUrl.concat("/chat/gift/send");
    }

    public static String sendWholeMicroGiftUrl() {
        return baseUrl.concat("/gift/sendWholeMicroV10");
    }

    /**
     * The three roomctrb getters differ only in the last segment: query, queryByType and
     * queryByTypeV2.
     */
    public static String roomCtrbQueryUrl() {
        return baseUrl.concat("/roomctrb/query");
    }

    public static String roomCtrbQueryByTypeUrl() {
        return baseUrl.concat("/roomctrb/queryByType");
    }

    public static String roomCtrbQueryByTypeV2Url() {
        return baseUrl.concat("/roomctrb/queryByTypeV2");
    }

    /**
     * Here the version is a middle segment (v3) rather than a suffix; photoUploadUrl follows the
     * same pattern with v2.
     */
    public static String userInfoUrl() {
        return baseUrl.concat("/user/v3/get");
    }

    public static String userConfigUrl() {
        return baseUrl.concat("/user/config/get");
    }

    public static String shareSaveUrl() {
        return baseUrl.concat("/usershare/save");
    }
    public static String thumbsUpSaveUrl() {
        return baseUrl.concat("/thumbsup/save");
    }

    public static String thumbsUpListUrl() {
        return baseUrl.concat("/thumbsup/list");
    }

    public static String saveUserConfigUrl() {
        return baseUrl.concat("/user/config/save");
    }

    public static String photoUploadUrl() {
        return baseUrl.concat("/photo/v2/upload");
    }

    public static String deletePhotoUrl() {
        return baseUrl.concat("/photo/delPhoto");
    }

    public static String versionUrl() {
        return baseUrl.concat("/version/get");
    }


    /**
     * Computed once during class initialisation, when baseUrl still holds its initial production
     * value. It therefore keeps that host even after setBetaEnvironment, unlike the method
     * getters.
     */
    public static final String medalRuleUrl = ApiUrls.baseUrl + "/front/medalRule/index.html";

    /**
     * The page getters with "#/..." point at an index.html plus a hash route. The part after #
     * stays on the client and is not sent in the HTTP request. weekStarUrl and pkRuleVUrl use the
     * build_v directory.
     */
    public static String weekStarUrl() {
        return baseUrl.concat("/build_v/index.html#/weekStar");
    }

    /**
     * pkRuleUrl and pkRuleVUrl give the same hash route and differ only in the build versus
     * build_v directory.
     */
    public static String pkRuleUrl() {
        return baseUrl.concat("/build/index.html#/pkRule");
    }

    public static String pkRuleVUrl() {
        return baseUrl.concat("/build_v/index.html#/pkRule");
    }

    /**
     * A plain page path with no hash route, like medalRuleUrl and inviteUrl.
     */
    public static String levelUrl() {
        return baseUrl.concat("/front/level/index.html");
    }


    public static String logUploadUrl() {
        return baseUrl.concat("/client/log/upload");
    }

    public static String userVisitUrl() {
        return baseUrl.concat("/user/visit");
    }

    /**
     * The seven getters from here to kickMembersUrl share the /imroom/v1 prefix. Moving that
     * prefix means editing each of them.
     */
    public static String roomBlackListUrl() {
        return baseUrl.concat("/imroom/v1/fetchRoomBlackList");
    }

    public static String roomManagersUrl() {
        return baseUrl.concat("/imroom/v1/fetchRoomManagersNew");
    }

    public static String roomMembersUrl() {
        return baseUrl.concat("/imroom/v1/fetchRoomMembersNew");
    }

    public static String roomNoVipMembersUrl() {
        return baseUrl.concat("/imroom/v1/fetchRoomNoVipMembers");
    }

    public static String markBlackListUrl() {
        return baseUrl.concat("/imroom/v1/markChatRoomBlackList");
    }

    public static String markManagerUrl() {
        return baseUrl.concat("/imroom/v1/markChatRoomManager");
    }

    public static String kickMembersUrl() {
        return baseUrl.concat("/imroom/v1/kickMembers");
    }

    /**
     * receiveGiftUrl, sendGiftUrl and fromUidActionUrl further down all sit under /chat/gift.
     */
    public static String receiveGiftUrl() {
        return baseUrl.concat("/chat/gift/receive");
    }

    public static String vipConfirmUrl() {
        return baseUrl.concat("/chat/v1/vip/confirm");
    }

    public static String sendMsgCallbackUrl() {
        return baseUrl.concat("/chat/sendmsg/callback");
    }

    /**
     * Despite the Path suffix, this and the other lucky-bag getters return full URLs built from
     * baseUrl. Create, get and grab share the /room/lucky/bag prefix.
     */
    public static String createLuckyBagPath() {
        return baseUrl.concat("/room/lucky/bag/create");
    }

    /**
     * A hash-route page under /build, placed among the lucky-bag endpoints.
     */
    public static String bombUrl() {
        return baseUrl.concat("/build/index.html#/bomb");
    }

    public static String getLuckyBagPath() {
        return baseUrl.concat("/room/lucky/bag/get");
    }

    public static String grabLuckyBagPath() {
        return baseUrl.concat("/room/lucky/bag/grab");
    }

    public static String reportSaveUrl() {
        return baseUrl.concat("/user/report/save");
    }

    public static String inviteUrl() {
        return baseUrl.concat("/front/invite/index.html");
    }

    /**
     * The invitation list and bonus list share /user/invitation. inviteUrl above is the page, not
     * an API route.
     */
    public static String invitationListUrl() {
        return baseUrl.concat("/user/invitation/invitation/list");
    }

    public static String invitationBonusListUrl() {
        return baseUrl.concat("/user/invitation/bonus/list");
    }

    public static String guardianRankListUrl() {
        return baseUrl.concat("/user/guardian/v1/rank/list");
    }

    public static String chargeProdListUrl() {
        return baseUrl.concat("/chargeprod/list");
    }

    /**
     * Also returns a full URL, despite the Path suffix.
     */
    public static String cleanRoomCharmPath() {
        return baseUrl.concat("/room/cleanRoomCharm");
    }

    public static String clientConfigureUrl() {
        return baseUrl.concat("/client/configure");
    }

    public static String hotCountryUrl() {
        return baseUrl.concat("/home/v10/hotCountry");
    }

    /**
     * The six turn getters, from establish to add, share the /turn prefix and differ only in the
     * last segment.
     */
    public static String turnEstablishUrl() {
        return baseUrl.concat("/turn/establish");
    }

    public static String turnInitialInfoUrl() {
        return baseUrl.concat("/turn/initial/information");
    }

    public static String turnDetailsUrl() {
        return baseUrl.concat("/turn/details");
    }

    public static String turnStartUrl() {
        return baseUrl.concat("/turn/start");
    }

    public static String turnStopUrl() {
        return baseUrl.concat("/turn/stop");
    }

    public static String turnAddUrl() {
        return baseUrl.concat("/turn/add");
    }

    /**
     * giftCar and headwear each have a user-list and a use route with the same shape; entryEffects
     * has only the use route.
     */
    public static String giftCarUseUrl() {
        return baseUrl.concat("/giftCar/use");
    }

    public static String giftCarUserListUrl() {
        return baseUrl.concat("/giftCar/user/list");
    }


    public static String giftWallUrl() {
        return baseUrl.concat("/giftwall/get");
    }


    public static String headwearUserListUrl() {
        return baseUrl.concat("/headwear/user/list");
    }

    public static String headwearUseUrl() {
        return baseUrl.concat("/headwear/use");
    }

    public static String entryEffectsUseUrl() {
        return baseUrl.concat("/entryEffects/use");
    }

    /**
     * The three mall getters share the /mall prefix, and the product list and purchase share
     * /mall/product.
     */
    public static String mallHomeUrl() {
        return baseUrl.concat("/mall/home");
    }

    public static String mallProductListUrl() {
        return baseUrl.concat("/mall/product/list");
    }

    public static String mallPurchaseUrl() {
        return baseUrl.concat("/mall/product/purchase");
    }

    public static String redPackInfoUrl() {
        return baseUrl.concat("/redpack/v1/redPackInfo");
    }

    public static String endLiveInfoUrl() {
        return baseUrl.concat("/home/v10/getEndLiveInfo");
    }

    public static String thirdLoginUrl() {
        return baseUrl.concat("/acc/third/login");
    }

    /**
     * This is one of four /withDraw routes spread through the file, together with exchangeGoldUrl,
     * checkCodeUrl and withdrawExchangeUrl.
     */
    public static String getSmsUrl() {
        return baseUrl.concat("/withDraw/getSms");
    }

    /**
     * Returns a fixed host that does not depend on baseUrl, so beta and production both get this
     * same address; userAgreementUrl works the same way.
     */
    public static String privacyPolicyUrl() {
        return "https://static.demo.example/build/index.html#/privacyPolicy";
    }

    public static String userAgreementUrl() {
        return "https://static.demo.example/build/index.html#/userAgreement";
    }

    public static String exchangeGoldUrl() {
        return baseUrl.concat("/withDraw/exchangeGold");
    }

    public static String coinRecordUrl() {
        return baseUrl.concat("/silvercoin/getRecordInfo");
    }

    /**
     * luckDrawUrl lives under /mm while luckDrawRankUrl lives under /front, so the two pages do
     * not share a directory.
     */
    public static String luckDrawUrl() {
        return baseUrl.concat("/mm/luckdraw/index.html");
    }

    public static String luckDrawRankUrl() {
        return baseUrl.concat("/front/luckdrawRank/index.html");
    }

    public static String checkCodeUrl() {
        return baseUrl.concat("/withDraw/checkCode");
    }

    public static String luckyGiftDescriptionUrl() {
        return baseUrl.concat("/build/index.html#/luckyGiftDescriptionPop");
    }

    public static String firstRechargeUrl() {
        return baseUrl.concat("/build/index.html#/firstRecharge");
    }

    public static String withdrawExchangeUrl() {
        return baseUrl.concat("/withDraw/exchange");
    }

    /**
     * This is one of the /room/mic routes spread through the file, along with applyWaitQueue,
     * applyWaitList, activeList, lockmic, getFamilyOnline, getGuestList and lockpos.
     */
    public static String matchmakingDataUrl() {
        return baseUrl.concat("/room/mic/getMatchmakingData");
    }

    public static String updateUserUrl() {
        return baseUrl.concat("/user/update");
    }

    public static String setPasswordUrl() {
        return baseUrl.concat("/acc/setPsw");
    }

    public static String sensitiveWordUrl() {
        return baseUrl.concat("/sensitiveWord/getByType");
    }

    public static String guildJoinUrl() {
        return baseUrl.concat("/guild/join");
    }

    public static String applyWaitQueueUrl() {
        return baseUrl.concat("/room/mic/applyWaitQueue");
    }

    public static String isBindPhoneUrl() {
        return baseUrl.concat("/user/isBindPhone");
    }

    public static String setThirdUrl() {
        return baseUrl.concat("/acc/setThird");
    }

    public static String applyWaitListUrl() {
        return baseUrl.concat("/room/mic/applyWaitList");
    }

    public static String powerRoomUrl() {
        return baseUrl.concat("/room/getPowerRoom");
    }

    /**
     * The four fans getters share the /fans prefix: fanslist, like, friend and following.
     */
    public static String fansListUrl() {
        return baseUrl.concat("/fans/fanslist");
    }

    public static String fansLikeUrl() {
        return baseUrl.concat("/fans/like");
    }

    public static String fansFriendUrl() {
        return baseUrl.concat("/fans/friend");
    }

    public static String fansFollowingUrl() {
        return baseUrl.concat("/fans/following");
    }

    /**
     * The title list and wear routes share /title.
     */
    public static String titleListUrl() {
        return baseUrl.concat("/title/getList");
    }

    public static String titleWearUrl() {
        return baseUrl.concat("/title/wear");
    }

    /**
     * Custom and delete room backgrounds share /room/bg.
     */
    public static String roomBgCustomUrl() {
        return baseUrl.concat("/room/bg/custom");
    }

    public static String deleteRoomBgUrl() {
        return baseUrl.concat("/room/bg/delete");
    }

    public static String guildInviteUrl() {
        return baseUrl.concat("/guild/app/invite");
    }

    public static String updateRoomUrl() {
        return baseUrl.concat("/room/update");
    }

    /**
     * A separate route from updateRoomUrl; the two differ only in the last segment.
     */
    public static String updateRoomByAdminUrl() {
        return baseUrl.concat("/room/updateByAdmin");
    }

    public static String roomAttentionUrl() {
        return baseUrl.concat("/room/attention/saveOrCancel");
    }

    public static String micActiveListUrl() {
        return baseUrl.concat("/room/mic/activeList");
    }

    public static String lockMicUrl() {
        return baseUrl.concat("/room/mic/lockmic");
    }

    public static String kickIllegalAllUrl() {
        return baseUrl.concat("/room/kickIllegalAll");
    }

    public static String bannedToPostUrl() {
        return baseUrl.concat("/room/bannedToPost");
    }

    public static String feedbackUrl() {
        return baseUrl.concat("/feedback");
    }

    public static String bannerListUrl() {
        return baseUrl.concat("/home/getBannerList");

    }

    public static String recommendUrl() {
        return baseUrl.concat("/home/v10/recommend");
    }

    public static String familyOnlineUrl() {
        return baseUrl.concat("/room/mic/getFamilyOnline");
    }

    public static String firstFamilyTeamJoinUrl() {
        return baseUrl.concat("/family/getFirstFamilyTeamJoinByUid");
    }

    public static String searchRoomUrl() {
        return baseUrl.concat("/search/room");
    }

    public static String micGuestListUrl() {
        return baseUrl.concat("/room/mic/getGuestList");
    }

    public static String visitorRecordUrl() {
        return baseUrl.concat("/uservisitor/visitorRecord");
    }

    public static String micLockPosUrl() {
        return baseUrl.concat("/room/mic/lockpos");
    }

    public static String detonatingInfoUrl() {
        return baseUrl.concat("/room/getDetonatingInfo");
    }


    public static String quickSentenceUrl() {
        return baseUrl.concat("/user/chat/quick/sentence");
    }

    public static String selfStatusUrl() {
        return baseUrl.concat("/user/selfStatus");
    }

    public static String defaultListUrl() {
        return baseUrl.concat("/user/defaultList");
    }

    public static String fromUidActionUrl() {
        return baseUrl.concat("/chat/gift/fromUid");
    }

    public static String friendStateUrl() {
        return baseUrl.concat("/user/friend/state");
    }

    public static String teamInviteAnswerUrl() {
        return baseUrl.concat("/family/invite/answer");
    }

    /**
     * Beta is chosen only when is_beta is true and the stored app_environment reads 0. For
     * example, is_beta true with a stored 1 selects production, and is_beta false always selects
     * production. Every call overwrites both bases, so calling with false undoes an earlier beta
     * choice.
     */
    public static void useBetaEnvironment(boolean is_beta) {
        if (is_beta && AppPrefs.getInt("app_environment") == 0) {
            setBetaEnvironment();
        } else {
            setProdEnvironment();
        }
    }
    /**
     * The system properties are read on every call. A property set after an earlier call takes
     * effect only when this runs again, and an unset property falls back to the literal default.
     */
    public static void setBetaEnvironment() {
        // The beta hosts can be pointed elsewhere (a local test server) with these system properties.
        baseUrl = System.getProperty("app.beta.baseUrl", "https://staging.demo.example");
        wsUrl = System.getProperty("app.beta.wsUrl", "ws://messaging.demo.example/");
    }

    /**
     * Writes the same literals as the field initialisers, which returns both bases to their
     * class-load values.
     */
    public static void setProdEnvironment() {
        baseUrl = "https://www.service.example";
        wsUrl = "wss://messaging.service.example/";
    }


}
