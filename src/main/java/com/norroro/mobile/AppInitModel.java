/*
 * Runs app start-up: init() sets up image loading and an RxJava error logger, configures basic
 * settings and core services, then requests the server init data and the country list. An init
 * response is persisted, one splash entry from it is chosen in rotation and downloaded in the
 * background, and face, config-cache and theme settings are updated from it. The single shared
 * instance owns a connectivity receiver that requests init data again when the network is
 * available and no request is in flight. That receiver is dropped after the first successful
 * response, and the initRequesting flag keeps at most one init request outstanding.
 */
package com.norroro.mobile;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.component.ThemeConfigHelper;
import com.norroro.mobile.utils.AnimationEffectSetting;
import com.tencent.mmkv.MMKV;
import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.GiftPicItem;
import com.pelnemex.xchat_core.bean.CountryModelV2;
import com.pelnemex.xchat_core.bean.InitInfo;
import com.pelnemex.xchat_core.bean.SplashPicInfo;
import com.pelnemex.xchat_core.components.face.FaceManager;
import com.pelnemex.xchat_core.components.login.LoginView;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import app.config.AppConfigService;
import app.config.UserInfoService;
import app.country.CountryRepository;
import app.chat.gift.ChatGiftView;
import app.im.ImReceiverCallback;
import imaging.ImageInitializer;
import core.ServiceLocator;
import main.thread.MainThreadScheduler;
import app.message.MessageView2;
import app.api.ApiCallbacks;
import app.api.ApiProvider;
import network.DefaultApiCallback;
import app.notify.NotifyView;
import prefs.AppPrefs;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import dimens.ApiUrls;
import dimens.GiftConstants;
import dimens.NimConfigRegistry;
import app.sysmsg.SysMsgRegister;
import app.wallet.WalletView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class AppInitModel {
   /**
    * Volatile so the double-checked locking in getInstance sees a fully constructed instance.
    */
   private static volatile AppInitModel instance;
   /**
    * True from the moment an init request is sent until its success or failure callback runs; both
    * the receiver and fetchInitInfo check it to avoid overlapping requests.
    */
   private boolean initRequesting;
   /**
    * Set in the constructor and set to null after the first successful init response, which also
    * unregisters it.
    */
   private BroadcastReceiver connectivityReceiver;

   /**
    * Private so instances come only from getInstance; constructing one registers the connectivity
    * receiver with the application context.
    */
   private AppInitModel() {
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      this.connectivityReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            boolean connected = GiftPicItem.isNetworkAvailable(context);
            // Fetches only when no request is pending and the network is usable; a change to
            // disconnected does nothing.
            if (!AppInitModel.this.initRequesting && connected) {
               AppInitModel.this.fetchInitInfo();
            }
         }
      };
      // API 33 and later use the registerReceiver overload that takes a flags argument.
      if (Build.VERSION.SDK_INT >= 33) {
         Utils.getApp().registerReceiver(this.connectivityReceiver, filter, 2);
      } else {
         Utils.getApp().registerReceiver(this.connectivityReceiver, filter);
      }

   }

   // Picks the next splash image in rotation, caches it and stores its description.
   private void applySplashImages(InitInfo initInfo) {
      // The stored index survives restarts, so each successful response moves to the next entry.
      // Example: three entries and a stored index of 3 resets to 0, shows entry 0 and stores 1.
      int imageIndex = MMKV.defaultMMKV().getInt("current_splash_image_index", 0);
      if (initInfo != null) {
         List<SplashPicInfo> coopenVoList = initInfo.getCoopenVoList();
         if (coopenVoList != null && !coopenVoList.isEmpty()) {
            // Wraps to the start when the index passed the end, for example after the list shrank.
            if (imageIndex > coopenVoList.size() - 1) {
               imageIndex = 0;
            }

            SplashPicInfo splashPicInfo = coopenVoList.get(imageIndex);
            // A null entry leaves the index unchanged, so the same slot is tried again on the next
            // response.
            if (splashPicInfo != null) {
               this.cacheSplashImage(splashPicInfo.getRealUrl());
               ++imageIndex;
               MMKV.defaultMMKV().putInt("current_splash_image_index", imageIndex);
               MMKV.defaultMMKV().putBoolean("current_splash_image_type", splashPicInfo.isSvga());
               String json = GsonUtils.toJson(splashPicInfo);
               MMKV.defaultMMKV().putString("current_splash_json", json);
            }
         } else {
            // With no entries, the stored splash path is set to an empty string.
            NimConfigRegistry.setSplashImagePath("");
         }
      } else {
         NimConfigRegistry.setSplashImagePath("");
      }

   }

   @SuppressLint("CheckResult")
   private void cacheSplashImage(final String url) {
      // The URL is checked as a local path; if a file already exists there, no download starts.
      if (!TextUtils.isEmpty(url)) {
         File file = new File(url);
         if (!file.exists()) {
            // Downloads on the io scheduler and saves the file path on the main thread; no error
            // consumer is given, so a failed download reaches the RxJava global error handler
            // installed in init.
            Single.<File>create(emitter -> this.downloadSplashImage(url, emitter)).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.getMainThread()).subscribe(res -> saveSplashPath(res));
         }
      }

   }

   /**
    * The lock is taken only while the instance is still null, so only one instance, and one
    * receiver, is created.
    */
   public static AppInitModel getInstance() {
      if (instance == null) {
         synchronized (AppInitModel.class) {
            if (instance == null) {
               instance = new AppInitModel();
            }
         }
      }

      return instance;
   }

   public static void loadCountryList(final boolean showLoading) {
      Map<String, String> params = CommonParamUtil.getCommonParams();
      // Asks for countries with version 0; a non-empty list is passed to CountryRepository to
      // save, while an empty list or a failure changes nothing.
      params.put("countryVersion", "0");
      ApiCallbacks.getInstance().post(ApiUrls.clientCountryUrl(), params, new NetCallback<CountryModelV2>() {
         @Override
         public void onSuccess(String s, CountryModelV2 countryModel) {
            if (countryModel.getCountryList() != null && !countryModel.getCountryList().isEmpty()) {
               CountryRepository.INSTANCE.saveCountries(countryModel.getCountryList());
            }

         }

         @Override
         public void onFailure(int code, String msg) {
         }
      });
   }

   /**
    * Sets fixed config values (not debuggable, the given channel, root and log directories) before
    * obtaining the core services.
    */
   private void initBasicConfig(String channel) {
      BasicConfig.INSTANCE.setDebuggable(false);
      BasicConfig.INSTANCE.setChannel(channel);
      BasicConfig.INSTANCE.setRootDir("com.norroro.mobile");
      BasicConfig.INSTANCE.setLogDir(GiftConstants.logDir);
      // The returned instances are unused here; these calls obtain each core at start-up, and the
      // last three also switch on system-message observing, login loading and notify observing.
      ServiceLocator.getCore(UserInfoService.class);
      ServiceLocator.getCore(ImReceiverCallback.class);
      ServiceLocator.getCore(LoginView.class);
      ServiceLocator.getCore(ChatGiftView.class);
      ServiceLocator.getCore(FaceManager.class);
      ServiceLocator.getCore(WalletView.class);
      ServiceLocator.getCore(MessageView2.class);
      ServiceLocator.getCore(SysMsgRegister.class).observeSystemMsg(true);
      ServiceLocator.getCore(LoginView.class).setLoading(true);
      ServiceLocator.getCore(NotifyView.class).setObserving(true);
   }

   public static void sendRequest(String url) {
      // Request with no loading indicator; its result goes to a DefaultApiCallback.
      ApiProvider.builder().setShowLoading(false).setUrl(url).build().callback(new DefaultApiCallback()).execute();
   }

   private void downloadSplashImage(String url, SingleEmitter<File> emitter) throws Exception {
      // Integer.MIN_VALUE keeps the original image size
      ((RequestBuilder) Glide.with(BasicConfig.INSTANCE.getAppContext()).asFile().load(url).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).listener(new SplashImageLoadListener(this, emitter)).submit();
   }

   private static void saveSplashPath(File res) throws Exception {
      // A null result is ignored, keeping the previous path.
      if (res != null) {
         NimConfigRegistry.setSplashImagePath(res.getAbsolutePath());
      }

   }

   private static void logRxError(Throwable throwable) throws Exception {
      throwable.printStackTrace();
      LogUtil.e("InitModel", "rxjava error ", throwable);
      // Flushes so the logged error is written to disk at once.
      LogUtil.flushToDisk();
   }

   public void init() {
      ImageInitializer.getInstance().init();
      // Installed before any request starts, so errors from later Rx chains, such as the splash
      // download, are logged.
      RxJavaPlugins.setErrorHandler(throwable -> logRxError(throwable));
      this.initBasicConfig("yy");
      this.fetchInitInfo();
      loadCountryList(true);
      AnimationEffectSetting.init();
   }

   public void fetchInitInfo() {
      // Ignored while a request is pending, whether called from init or from the connectivity
      // receiver.
      if (!this.initRequesting) {
         this.initRequesting = true;
         ApiCallbacks.getInstance().post(ApiUrls.clientInitUrl(), CommonParamUtil.getCommonParams(), new NetCallback<InitInfo>() {
            @Override
            public void onSuccess(String s, InitInfo initInfo) {
               AppInitModel.this.initRequesting = false;
               // The first success stops refetching on connectivity changes by unregistering the
               // receiver and dropping it; later successes skip this because the field is null.
               if (AppInitModel.this.connectivityReceiver != null) {
                  BasicConfig.INSTANCE.getAppContext().unregisterReceiver(AppInitModel.this.connectivityReceiver);
                  AppInitModel.this.connectivityReceiver = null;
               }

               if (initInfo != null) {
                  // SMS country data is saved only when non-empty, otherwise the earlier saved
                  // value stays.
                  if (initInfo.getChuanLanSmsCountry() != null && !initInfo.getChuanLanSmsCountry().isEmpty()) {
                     AppPrefs.putString("chuanLanSms", JSON.toJSONString(initInfo.getChuanLanSmsCountry()));
                  }

                  // Persists the response and its time, then applies splash, face, config-cache
                  // and theme updates from the same object.
                  NimConfigRegistry.saveInitInfo(initInfo);
                  NimConfigRegistry.saveInitTime(System.currentTimeMillis());
                  AppInitModel.this.applySplashImages(initInfo);
                  if (initInfo.getFaceJson() != null) {
                     ServiceLocator.getCore(FaceManager.class).setFaceJson(initInfo.getFaceJson().getJson());
                  }

                  // The config cache is cleared on every non-null response, whatever fields it
                  // carries.
                  ServiceLocator.getCore(AppConfigService.class).clearCache();
                  if (initInfo.getHomePicConfig() != null) {
                     ThemeConfigHelper.INSTANCE.applyConfig(initInfo.getHomePicConfig());
                  }
               }

            }

            @Override
            public void onFailure(int code, String msg) {
               // Only the flag is reset; the receiver stays registered, so the next connectivity
               // change with the network available requests again.
               AppInitModel.this.initRequesting = false;
            }
         });
      }
   }
}
