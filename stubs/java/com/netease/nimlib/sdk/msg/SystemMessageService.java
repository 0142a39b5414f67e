// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The system-message service. The app only fetches it; it calls none of its members.
package com.netease.nimlib.sdk.msg;

public class SystemMessageService {
    SystemMessageService() {
    }
}
