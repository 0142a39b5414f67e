package thirdlogin

import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * Outcome of a Facebook login started through FacebookLoginManager.
 */
interface FacebookLoginCallback {
    fun onCancel()

    fun onError(error: FacebookException?)

    fun onSuccess(loginResult: LoginResult?)
}
