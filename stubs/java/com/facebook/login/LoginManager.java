// Stand-in for the Facebook SDK's LoginManager (the SDK is not on the class path; sign-in services are
// not rebuilt). There is no Facebook to log in to: a finished login reports cancel, unless a test put
// a result in the static slot setNextResult (a LoginResult for success, a FacebookException for an error).
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public class LoginManager {
    /** Request code under which the login registers with a CallbackManager. */
    public static final int REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();
    private static Object nextResult;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the outcome of the next login (LoginResult, FacebookException, or null for cancel). */
    public static void setNextResult(Object result) {
        nextResult = result;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            finishLogin();
            return true;
        });
    }

    /** Starts a login. The stand-in has no login screen: the outcome a test set is handed over at once. */
    public void logIn(android.app.Activity activity, java.util.Collection<String> permissions) {
        finishLogin();
    }

    /** Starts a login whose result goes to the callback registered with callbackManager; handed over at once. */
    public void logIn(androidx.fragment.app.Fragment fragment, CallbackManager callbackManager, java.util.Collection<String> permissions) {
        callbackManager.onActivityResult(REQUEST_CODE, android.app.Activity.RESULT_OK, null);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void finishLogin() {
        Object result = nextResult;
        nextResult = null;
        FacebookCallback<LoginResult> cb = callback;
        if (cb == null) return;
        if (result instanceof LoginResult) {
            AccessToken.setCurrentAccessToken(((LoginResult) result).getAccessToken());
            cb.onSuccess((LoginResult) result);
        } else if (result instanceof FacebookException) {
            cb.onError((FacebookException) result);
        } else {
            cb.onCancel();
        }
    }
}
