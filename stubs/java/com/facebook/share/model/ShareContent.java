// Stand-in base for the Facebook SDK's share contents (the SDK is not on the class path).
package com.facebook.share.model;

public abstract class ShareContent {
}
