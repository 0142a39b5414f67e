package com.norroro.mobile;

import android.content.Context;

import com.airbnb.mvrx.Mavericks;
import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.norroro.mobile.component.CoilUtils;
import com.norroro.mobile.component.startup.NimStartup;
import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager;
import com.pelnemex.xchat_core.components.BranchTrackManager;
import com.tencent.mmkv.MMKV;

import app.service.ServiceRegistry;
import dimens.ApiUrls;
import dimens.NimConfigRegistry;
import language.AppLanguage;

/**
 * The application: sets up what the rest of the app reads from the first screen on (the shared
 * context, key-value storage, the service table, the IM SDK, images and effects, Branch).
 * The HTTP stack needs no set-up here: ApiProvider builds it on ApiUrls.baseUrl at its first use.
 */
public class XChatApplication extends Hilt_XChatApplication {

    @Override
    protected void attachBaseContext(Context base) {
        // The chosen language is kept in MMKV, so the store is opened before it is read.
        MMKV.initialize(base);
        AppLanguage.applyLanguage(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The beta environment (and its hosts) is chosen by system properties, see ApiUrls.setBetaEnvironment.
        ApiUrls.useBetaEnvironment(Boolean.getBoolean("app.beta"));
        Utils.init(this);
        BasicConfig.INSTANCE.setAppContext(this);
        BasicConfig.INSTANCE.setDebuggable((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ServiceRegistry.registerServices();
        // The login and room screens' view models are Mavericks view models.
        Mavericks.INSTANCE.initialize(this, null, null);

        NIMClient.init(this, NimConfigRegistry.getLoginInfo(this), NimStartup.createOptions(this));
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        NimStartup.init(this);

        CoilUtils.INSTANCE.init(this);
        Aria.init(this);
        SVGAParserManager.init(this);
        BranchTrackManager.initBranch(this);
    }
}
