// Stand-in for the Qiniu upload SDK's automatic zone (the SDK is not on the class path): a marker only,
// since the stand-in upload reaches no server.
package com.qiniu.android.common;

public class AutoZone extends Zone {
}
