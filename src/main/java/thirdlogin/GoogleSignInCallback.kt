package thirdlogin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

/**
 * Outcome of a Google sign-in started through GoogleSignInHelper.
 */
interface GoogleSignInCallback {
    fun onError(e: Exception?)

    fun onComplete(task: Task<GoogleSignInAccount>?)
}
