// Stand-in for Play services' availability check (Play services are not on the class path). The
// stand-in services in stubs/ are always there, so the check reports SUCCESS unless a test set another
// code with setAvailability.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static int availability = ConnectionResult.SUCCESS;

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Test hook: the code isGooglePlayServicesAvailable reports. */
    public static void setAvailability(int code) {
        availability = code;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return availability;
    }
}
