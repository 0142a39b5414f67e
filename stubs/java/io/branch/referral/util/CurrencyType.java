// Stand-in for the Branch SDK's ISO 4217 currency type (the SDK is not on the class path). Only USD is
// listed by name; getValue answers null for any other code, so callers fall back to USD.
package io.branch.referral.util;

public enum CurrencyType {
    USD;

    /** The constant whose name is the given code (case-insensitive), or null when there is none. */
    public static CurrencyType getValue(String code) {
        if (code == null) return null;
        for (CurrencyType type : values()) {
            if (type.name().equalsIgnoreCase(code)) return type;
        }
        return null;
    }
}
