// Stand-in for the Branch SDK's standard event names (the SDK is not on the class path): the ones used.
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    COMPLETE_REGISTRATION("COMPLETE_REGISTRATION"),
    PURCHASE("PURCHASE");

    private final String name;

    BRANCH_STANDARD_EVENT(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
