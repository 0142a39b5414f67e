/*
 * Fetches server-driven settings through three asynchronous requests: a version check, a client
 * configuration load and a sensitive-word list. The configuration response is kept whole in config
 * for isValid lookups. It is also copied into MMKV, AppPrefs, static GiftConstants fields, this
 * object's string fields and several singletons. The level, region, session id, channel and locale
 * getters only return fields filled by these callbacks, so they yield 0 or empty strings until the
 * matching request succeeds.
 */
package app.config;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.juxiao.library_utils.log.LogUtil;
import com.tencent.mmkv.MMKV;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.BlastRocket;
import com.pelnemex.xchat_core.bean.CheckUpdateInfo;
import com.pelnemex.xchat_core.bean.NewUserPackageModel;
import com.pelnemex.xchat_core.bean.NewUserRewordModel;
import com.pelnemex.xchat_core.bean.SensitiveWordsModel;
import com.pelnemex.xchat_core.bean.UserLabelPicVosInfo;
import com.pelnemex.xchat_core.components.GameBlacklist;
import com.pelnemex.xchat_core.components.PermissionStrategyRegistry;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.norroro.mobile.utils.SensitiveWordFilter;

import anr.AnrMonitor;
import app.api.ApiCallbacks;
import core.BasePresenter;
import dimens.ApiUrls;
import dimens.GiftConstants;
import json.JsonUtils;
import prefs.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParseException;

public class AppConfigManager extends BasePresenter implements AppConfigService {
    /**
     * Last successful configuration response. It is null until getConfig succeeds, and a later
     * null response leaves the previous one in place.
     */
    private JsonData config;
    /**
     * Filled from the version-check result in setSessionId and returned by getLevel. It stays 0
     * until that request succeeds with a non-null model.
     */
    private int kickWaiting = 0;
    /**
     * These four strings start empty and are filled from the qn* keys of the configuration
     * response. getSessionId, getLocale, getChannel and getRegion return them in that order.
     */
    private String bucket = "";
    private String secretKey = "";
    private String accessKey = "";
    private String accessUrl = "";

    @Override
    public int getLevel() {
        return kickWaiting;
    }

    @Override
    public String getRegion() {
        return accessUrl;
    }

    @Override
    public String getSessionId() {
        return bucket;
    }

    @Override
    public void setSessionId(String sessionId) {
        // This method runs the version check and stores nothing itself. sessionId must be non-null
        // because equals is called on it, and one specific value adds a platform parameter to the
        // request.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        if (sessionId.equals("Huawei")){
            params.put("platform", "huaweiAppGallery");
        }

        ApiCallbacks.getInstance().request(ApiUrls.versionUrl(), params, new NetCallback<CheckUpdateInfo>() {
            @Override
            public void onSuccess(String msg, CheckUpdateInfo model) {
                // Observers are notified before the null check, so they can receive a null model;
                // kickWaiting changes only for a non-null one.
                notifyClients(AppConfigObserver.class, "onVersionUpdateDialog", model);
                if( model !=  null) {
                    kickWaiting  = model.isKickWaiting();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only this failure code triggers a dialog notification, sent with an empty
                // CheckUpdateInfo; every other failure is silent.
                if( code ==  10038) {
                    notifyClients(AppConfigObserver.class, "onVersionUpdateDialog", new CheckUpdateInfo());
                }
            }
        });
    }

    @Override
    public String getChannel() {
        return accessKey;
    }

    @Override
    public String getLocale() {
        return secretKey;
    }

    @Override
    public boolean isValid(String propName) {
        // Returns true only when the name is non-empty, a configuration has been loaded and it
        // contains the key, and then the stored value is read with getBool. Before the first
        // successful getConfig, every name yields false.
        if (StringUtils.isEmpty(propName)) {
            return false;
        }
        if (config == null) {
            return false;
        }
        if (!config.has(propName)) {
            return false;
        }
        return config.getBool(propName);

    }


    /**
     * 获取一些配置
     */
    @Override
    public void getConfig() {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        ApiCallbacks.getInstance().request(ApiUrls.clientConfigureUrl(), params, new NetCallback<JsonData>() {
            @Override
            public void onSuccess(String msg, JsonData response) {
                // A null response returns early, keeping the previous config and every value
                // derived from it.
                if (response == null) {
                    return;
                }
                // config is assigned before the parsing block, so isValid already sees the new
                // response even if a later step throws.
                config = response;
                // A JSON parse error stops every later step in this block. Values already written
                // stay written.
                try {
                    // getBlastRocket later parses this MMKV entry back into a BlastRocket.
                    MMKV.defaultMMKV().putString("config_key_of_blast_rocket", response.getString("blastRocket"));
                    //聊天室背景
                    MMKV.defaultMMKV().putString("config_key_of_bg_gold_number ", response.getString("customRoomBgGoldNumber"));
                    MMKV.defaultMMKV().putString("config_key_of_bg_expiretime ", response.getString("customRoomBgExpireTime"));
                    MMKV.defaultMMKV().putInt("config_key_of_is_can_update_mic_num", response.getInt("isCanUpdateMicNum"));
                    MMKV.defaultMMKV().putString("config_key_of_default_room_tag_pic", response.getString("defaultRoomTagPic"));
                    MMKV.defaultMMKV().putString("config_key_of_cp_background", response.getString("cpBackGround"));
                    //幸运果
                    AppPrefs.putString("config_key_of_lucky_fruit", response.getString("fruitCode"));
                    //房间主题背景价格
                    AppPrefs.putString("config_key_of_room_theme_price", response.getString("roomBgConf"));
                    AppPrefs.putString("gameIconSwitch", response.getString("gameIconSwitch"));
                    // These GiftConstants fields are static and shared app-wide, and each
                    // successful load overwrites them with whatever the response holds.
                    GiftConstants.selectItems0 = response.getNumber("roomLuckyBagGolds");
                    GiftConstants.selectItems2 = response.getNumber("allRoomLuckyBagGolds");
                    GiftConstants.selectItems1 = response.getNumber("luckyBagNum");
                    GiftConstants.redPackageBadgeUrl = response.getStr("luckyBagMedalPic");
                    GiftConstants.worldRedPackageSections = response.getStr("luckyBagLevelReq");
                    GiftConstants.redPackageEnabled = response.getBool("luckyBagSwitch");
                    GiftConstants.roomLevelUpVapUrl = response.getStr("roomLevelUpVapUrl");
                    GiftConstants.roomStageUpVapUrl = response.getStr("roomStageUpVapUrl");
                    GiftConstants.MULTIPLE_EXP_EFFECT_KEY = response.getStr("roomMultiplyVapUrl");
                    GiftConstants.luckyGiftComboCount10Svga = response.getStr("luckyGiftComboCount10Svga");
                    GiftConstants.luckyGiftComboCount20Svga = response.getStr("luckyGiftComboCount20Svga");
                    GiftConstants.luckyGiftComboCount66Svga = response.getStr("luckyGiftComboCount66Svga");
                    GiftConstants.luckyGiftComboCount99Svga = response.getStr("luckyGiftComboCount99Svga");
                    GiftConstants.luckyGiftComboCount188Svga = response.getStr("luckyGiftComboCount188Svga");
                    GiftConstants.luckyGiftComboCount520Svga = response.getStr("luckyGiftComboCount520Svga");
                    GiftConstants.luckyGiftComboCount1314Svga = response.getStr("luckyGiftComboCount1314Svga");
                    GiftConstants.RANK_WEALTH_ANIM = response.getStr("bgRankWealthMp4");
                    GiftConstants.RANK_CHARM_ANIM = response.getStr("bgRankCharmMp4");
                    GiftConstants.RANK_ROOM_ANIM = response.getStr("bgRankRoomMp4");
                    bucket = response.getStr("qnBucket");
                    secretKey = response.getStr("qnSecretKey");
                    accessKey = response.getStr("qnAccessKey");
                    accessUrl = response.getStr("qnAccessUrl");
                    String roleLevelMap = response.getStr("roleLevelMap");
                    if (!roleLevelMap.isEmpty()){
                        // The role map arrives as a JSON string. An empty string skips it, and a
                        // null or empty parse result leaves the permission strategies untouched.
                        Map<String,Integer> levels =GsonUtils.fromJson(roleLevelMap, GsonUtils.getMapType(String.class, Integer.class));
                        if (levels!= null){
                            if (!levels.isEmpty()){
                                // 字符串键转为整型键
                                Map<Integer, Integer> levelsRole = new HashMap<>();
                                for (Map.Entry<String, Integer> entry : levels.entrySet()){
                                    // Keys are converted with parseInt, so {"1":3,"2":5} becomes
                                    // {1=3, 2=5}. A non-numeric key throws NumberFormatException,
                                    // which the JsonParseException handler does not catch.
                                    levelsRole.put(Integer.parseInt(entry.getKey()), entry.getValue());
                                }
                                PermissionStrategyRegistry.INSTANCE.initStrategies(levelsRole);

                            }
                        }
                    }
                    boolean AnrTrace =  response.getBool("enableCatchAnrTrace");
                    if (AnrTrace){
                        // ANR monitoring starts whenever the response enables it, passing the
                        // application context and the app's version name.
                        AnrMonitor.start(Utils.getApp(),false,true,"yy", AppUtils.getAppVersionName());
                    }

                    // Only the value 1 enables lucky pulls; any other value disables them.
                    GiftConstants.luckyPullsEnabled = response.optInt("luckypullsSwitch") == 1;

                    String userLabelPicVosString = response.getStr("userLabelPicVos");
                    if (!userLabelPicVosString.isEmpty()){
                        // Label pictures are replaced only when the JSON list parses to at least
                        // one entry.
                        ArrayList<UserLabelPicVosInfo> userLabelPicVos = (ArrayList<UserLabelPicVosInfo>) GsonUtils.fromJson(userLabelPicVosString,GsonUtils.getListType(UserLabelPicVosInfo.class));
                        if (userLabelPicVos != null){
                            if (!userLabelPicVos.isEmpty()){
                                LevelResolver.setLabelPics(userLabelPicVos);
                            }
                        }
                    }

                    String gameBlockCountry_ = response.getStr("gameBlockCountryList");
                    if (!gameBlockCountry_.isEmpty()){
                        List<String> listCountry = (List<String>) GsonUtils.fromJson(gameBlockCountry_,GsonUtils.getListType(String.class)) ;
                        // A null or empty parsed country list leaves the existing game blacklist
                        // as it was.
                        if (CollectionUtils.isNotEmpty(listCountry)){
                            GameBlacklist.INSTANCE.setGameBlacklist(listCountry);
                        }
                    }

                    // The new-user reward dialog is requested only when receiveNewUserReword is
                    // false and the reward list parses to a non-empty list. The package model is
                    // built with both flags false.
                    if (!response.getBoolean("receiveNewUserReword")) {
                        String userNewReword = response.getStr("newUserRewordList");
                        if (!userNewReword.isEmpty()){
                            ArrayList<NewUserRewordModel> userNewRewordlist = (ArrayList<NewUserRewordModel>) GsonUtils.fromJson(userNewReword,GsonUtils.getListType(NewUserRewordModel.class));
                            if (userNewRewordlist !=null){
                                if (!userNewRewordlist.isEmpty()){
                                    NewUserPackageModel model = new NewUserPackageModel(false, userNewRewordlist, false);
                                    notifyClients(UserInfoObserver.class, "onNewUserPackageDialog", model);
                                }
                            }
                        }
                    }
                    AppPrefs.putInt( "pkButtonSwitch", response.getInt("pkButtonSwitch"));
                    //充值挽留弹框开关
                    AppPrefs.putBoolean( "rechargeRetainPopupSwitch", response.getStr("rechargeRetainPopupSwitch").equals("1"));
                    AppPrefs.putString("firstChargeUrl", response.getStr("firstChargeUrl"));
                    AppPrefs.putString("monthlyChargeUrl", response.getStr("monthlyChargeUrl"));
                    AppPrefs.putString("cpGiftId", response.getStr("cpGiftId"));
                    //大礼物提醒
                    AppPrefs.putInt( "bigGiftNotify", response.getInt("bigGiftNotify"));
                } catch (JsonParseException e) {
                    LogUtil.e(e.getLocalizedMessage());
                }
                // This runs after the try block, so the couple gift id is set even when parsing
                // stopped early. It falls back to 0 when cpGiftId is absent.
                GiftConstants.coupleGiftId = config.getIntOrDefault("cpGiftId", 0);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void clearCache() {
        // This method downloads the chat and screen sensitive-word lists and hands both to
        // SensitiveWordFilter. A null model or a failed request keeps whatever words the filter
        // already has.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        ApiCallbacks.getInstance().request(ApiUrls.sensitiveWordUrl(), params, new NetCallback<SensitiveWordsModel>() {
            @Override
            public void onSuccess(String msg, SensitiveWordsModel model) {
                if (model != null) {
                    SensitiveWordFilter.getInstance().setWords(model.getSensitiveWordsChat(), model.getSensitiveWordsScreen());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public BlastRocket getBlastRocket() {
        BlastRocket model = null;
        // Reads the JSON that getConfig stored under this key. The empty default covers the case
        // where no config has been saved yet.
        String modelString = MMKV.defaultMMKV().getString("config_key_of_blast_rocket", "");
        try {
            // Any parsing exception is logged and swallowed, so callers must be ready for a null
            // result.
            model = (BlastRocket) JsonUtils.fromJson(modelString, BlastRocket.class);
        } catch (Exception e) {
            LogUtil.e(e.getLocalizedMessage());
        }
        return model;
    }
}
