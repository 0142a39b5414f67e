// Stand-in for Google Sign-In (sign-in services are not rebuilt; there is no Google to sign in to).
// A sign-in hands back the account a test put in the static slot setNextAccount; when none was set it
// reports SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Extra SignInHubActivity puts in its result when it handed out an account. */
    public static final String EXTRA_SIGNED_IN = "stand_in_signed_in";

    private static GoogleSignInAccount nextAccount;
    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the account the next sign-in hands back (null: the sign-in is cancelled). */
    public static void setNextAccount(GoogleSignInAccount account) {
        nextAccount = account;
    }

    /** Used by SignInHubActivity: takes the waiting account, or null. */
    public static GoogleSignInAccount takeNextAccount() {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        if (account != null) lastAccount = account;
        return account;
    }

    static void signOut() {
        lastAccount = null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.getBooleanExtra(EXTRA_SIGNED_IN, false) && lastAccount != null) {
            return Tasks.forResult(lastAccount);
        }
        return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "sign in cancelled"));
    }
}
