// Stand-in for Google Sign-In's account picker screen (Play services are not on the class path). It
// shows nothing: it returns RESULT_OK when a test set an account in GoogleSignIn, else RESULT_CANCELED.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleSignIn.takeNextAccount() != null) {
            setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_SIGNED_IN, true));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
