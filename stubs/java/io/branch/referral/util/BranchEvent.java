// Stand-in for the Branch SDK's event (the SDK is not on the class path; analytics are not rebuilt).
// Builds the event as a plain value; logEvent records nothing remote, it only writes to logcat.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BranchEvent {
    private final String eventName;
    private final HashMap<String, String> customData = new HashMap<>();
    private final List<BranchUniversalObject> contentItems = new ArrayList<>();
    private CurrencyType currency;
    private String description;
    private double revenue;

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        this.eventName = event.getName();
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        this.currency = currency;
        return this;
    }

    public BranchEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    public BranchEvent addContentItems(BranchUniversalObject... items) {
        Collections.addAll(contentItems, items);
        return this;
    }

    public boolean logEvent(Context context) {
        Log.d("BranchEvent", "logEvent: " + eventName + " (" + description + ")");
        return true;
    }
}
