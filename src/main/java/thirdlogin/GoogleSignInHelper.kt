/*
 * Runs a Google sign-in that asks for an id token and the email, and reports the outcome to one
 * registered callback. signIn builds the client, keeps it for signOut and starts the sign-in
 * activity under a private request code. The activity's onActivityResult must be forwarded here,
 * where other request codes are ignored and the returned intent becomes a task. One shared
 * instance holds the callback and client between these calls, so setSignInCallback should come
 * before signIn, and release clears both.
 */
package thirdlogin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lmlite.mobile.R

/**
 * Starts a Google sign-in for an id token and hands the finished task to the callback. The caller's
 * activity must pass its onActivityResult here.
 */
class GoogleSignInHelper private constructor() {

    companion object {
        /**
         * Ties the started sign-in activity to its result, so onActivityResult can ignore results
         * the caller started for other reasons.
         */
        private const val REQUEST_CODE_SIGN_IN = 9001

        private val instance = GoogleSignInHelper()

        @JvmStatic
        fun getInstance(): GoogleSignInHelper = instance
    }

    private var callback: GoogleSignInCallback? = null
    private var client: GoogleSignInClient? = null

    fun setSignInCallback(callback: GoogleSignInCallback?) {
        this.callback = callback
    }

    fun signIn(activity: Activity) {
        try {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.server_client_id))
                .requestEmail()
                .build()
            val signInClient = GoogleSignIn.getClient(activity, options)
            client = signInClient
            activity.startActivityForResult(signInClient.signInIntent, REQUEST_CODE_SIGN_IN)
        } catch (e: Exception) {
            // With no callback set, the failure is dropped.
            callback?.onError(e)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_SIGN_IN) return
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (task.isSuccessful) {
            callback?.onComplete(task)
        } else {
            // The task's exception can be null, which onError accepts.
            callback?.onError(task.exception)
        }
    }

    fun signOut() {
        // Does nothing before signIn has stored a client, or after release.
        client?.signOut()
    }

    /** Drops the callback and client so a finished screen is not held. */
    fun release() {
        callback = null
        client = null
    }
}
