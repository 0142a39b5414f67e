// Stand-in for the Branch deep-link/attribution SDK (the SDK is not on the class path; analytics are
// not rebuilt). Plain: it keeps the identity it is given in memory and records nothing remote.
package io.branch.referral;

import android.content.Context;

import org.json.JSONObject;

public final class Branch {
    private static Branch instance;

    private String identity;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    /** Logging of the SDK; the stand-in has none to switch on. */
    public static void enableLogging() {
    }

    /** Test mode of the SDK; the stand-in sends nothing, in either mode. */
    public static void disableTestMode() {
    }

    /** Null until getAutoInstance has run, as with the real SDK. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public void setIdentity(String userIdentity) {
        this.identity = userIdentity;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
