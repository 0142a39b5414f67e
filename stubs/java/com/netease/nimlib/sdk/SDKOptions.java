// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The options given to NIMClient.init. This stand-in keeps them; it has no server, no storage
// folder and no notifications, so none of them change what it does.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public String appKey;
    public boolean sessionReadAck;
    public boolean asyncInitSDK;
    public boolean checkManifestConfig;
    public boolean disableAwake;
    public boolean preloadAttach;
    public int thumbnailSize;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
}
