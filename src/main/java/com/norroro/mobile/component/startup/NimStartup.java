/*
 * Sets up the NetEase NIM instant-messaging SDK and its UI kit. createOptions builds the
 * SDKOptions: read receipts, asynchronous init, status-bar notifications that open
 * NimMiddleActivity, custom notification and ticker text, a storage root under the cache
 * directory, and thumbnail preloading at half the first screen-size value. It also hands the same
 * notification config object to NimConfigRegistry. init separately starts the UI kit, the session
 * and contact helpers and the login-sync observer.
 */
package com.norroro.mobile.component.startup;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.norroro.mobile.feature.old.activity.NimMiddleActivity;
import com.norroro.mobile.utils.ContactHelper;
import com.norroro.mobile.utils.SessionHelper;
import com.norroro.mobile.utils.sys.SystemUtil;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.xchat_core.attachment.CustomAttachment;
import com.pelnemex.xchat_core.components.nim.LoginSyncDataStatusObserver;

import dimens.NimConfigRegistry;

public final class NimStartup {

    public static void init(Application context) {
        NimUIKit.init(context);
        SessionHelper.init();
        ContactHelper.init();
        LoginSyncDataStatusObserver.getInstance().register(true);
    }

    public static SDKOptions createOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sessionReadAck = true;
        options.asyncInitSDK = true;
        options.checkManifestConfig = false;
        // The config is attached to options before its fields are set; it is the same object, so
        // the later assignments still reach options.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig = config;
        config.notificationEntrance = NimMiddleActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.mipmap.push_small;
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                String content;
                if (message.getMsgType()== MsgTypeEnum.custom&&((CustomAttachment)message.getAttachment()).getFirst()==6){
                    content=message.getFromNick();
                }else
                    content=context.getString(R.string.todo32);
                return content;
            }
            @Override
            public String makeRevokeMsgTip(String revokerAccId, IMMessage item) {
              return null;
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                String tickerContent;
                if (message.getMsgType()== MsgTypeEnum.custom&&((CustomAttachment)message.getAttachment()).getFirst()==6){
                    tickerContent=message.getFromNick();
                }else
                    tickerContent=context.getString(R.string.todo32);
                return tickerContent;
            }

            @Override
            public String makeCategory(IMMessage message) {
                return "";
            }
        };
        options.appKey = "YOUR_NIM_APP_KEY";
        options.disableAwake=true;
        String sdkPath = null;
        try {
            // The root becomes <cache dir>/<package name>/nim. If the catch runs, sdkPath stays
            // null and null is stored.
            sdkPath = context.getCacheDir() + "/" + context.getPackageName() + "/nim";
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        options.sdkStorageRootPath = sdkPath;
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = SystemUtil.getScreenSize(context, true)[0] / 2;
        NimConfigRegistry.setStatusConfig(config);
         return options;
    }
}
