package dimens;

import java.util.List;

/**
 * Gift, red-packet and effect settings. AppConfigManager fills most of them from /client/configure
 * (the config key is named beside each field); until then they keep the values below, and the
 * readers fall back to their built-in defaults on null or empty values.
 */
public final class GiftConstants {

    private GiftConstants() {
    }

    /** Log folder name handed to BasicConfig at start-up. */
    public static String logDir = "logs";

    /** Gift id carried by the lover up-mic animation message. No value is configured. */
    public static int LOVER_GIFT_ID = 0;

    /** "cpGiftId": the gift sent to become a couple; 0 or less means none. */
    public static int coupleGiftId = 0;

    /** "luckypullsSwitch" == 1: shows lucky pulls in the room menu. */
    public static boolean luckyPullsEnabled = false;

    /** "luckyBagSwitch": shows red packets in the room menu. */
    public static boolean redPackageEnabled = false;

    /** "luckyBagMedalPic": badge on the red-packet rules dialog. */
    public static String redPackageBadgeUrl;

    /** "roomLuckyBagGolds": coin choices of a room red packet. */
    public static List<String> selectItems0;

    /** "luckyBagNum": packet-count choices of a room red packet. */
    public static List<String> selectItems1;

    /** "allRoomLuckyBagGolds": coin choices of a world red packet. */
    public static List<String> selectItems2;

    /** "luckyBagLevelReq": JSON list of the wealth required for each world red-packet choice. */
    public static String worldRedPackageSections;

    /** "roomLevelUpVapUrl", "roomStageUpVapUrl": room level effects. */
    public static String roomLevelUpVapUrl;
    public static String roomStageUpVapUrl;

    /** "roomMultiplyVapUrl": the multiple-EXP banner effect, keyed by its URL. */
    public static String MULTIPLE_EXP_EFFECT_KEY = "";

    /** "luckyGiftComboCount{N}Svga": lucky-gift combo effects for N hits. */
    public static String luckyGiftComboCount10Svga;
    public static String luckyGiftComboCount20Svga;
    public static String luckyGiftComboCount66Svga;
    public static String luckyGiftComboCount99Svga;
    public static String luckyGiftComboCount188Svga;
    public static String luckyGiftComboCount520Svga;
    public static String luckyGiftComboCount1314Svga;

    /** "bgRankCharmMp4", "bgRankWealthMp4", "bgRankRoomMp4": ranking header effects. */
    public static String RANK_CHARM_ANIM = "";
    public static String RANK_WEALTH_ANIM = "";
    public static String RANK_ROOM_ANIM = "";
}
