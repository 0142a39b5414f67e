// Stand-in for the maker's billing helper library (not served). It only records which user the
// billing session belongs to; it can start no purchase, and every check through it answers unpaid.
package billing;

import android.app.Activity;

public final class BillingDelegate {
    private static String uid = "";

    private BillingDelegate() {
    }

    public static void setUid(String value) {
        uid = value == null ? "" : value;
    }

    public static void bindUid(Activity activity, String value) {
        setUid(value);
    }

    public static String getUid() {
        return uid;
    }
}
