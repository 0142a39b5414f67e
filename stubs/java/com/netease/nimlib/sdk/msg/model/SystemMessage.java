// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// A system message (friend or group request). This stand-in has no server that sends any.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {
}
