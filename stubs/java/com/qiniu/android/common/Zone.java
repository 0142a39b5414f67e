// Stand-in for the Qiniu upload SDK's zone type (the SDK is not on the class path; no network is used).
package com.qiniu.android.common;

public abstract class Zone {
}
