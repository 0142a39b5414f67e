package thirdlogin

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Starts a Facebook login and hands its outcome to the callback. The caller's activity must pass
 * its onActivityResult here.
 */
class FacebookLoginManager private constructor() : FacebookCallback<LoginResult> {

    companion object {
        private val instance = FacebookLoginManager()

        @JvmStatic
        fun getInstance(): FacebookLoginManager = instance
    }

    private var callback: FacebookLoginCallback? = null
    private var callbackManager: CallbackManager? = null

    fun setLoginCallback(callback: FacebookLoginCallback?) {
        this.callback = callback
    }

    fun login(activity: Activity) {
        callbackManager ?: CallbackManager.Factory.create().also {
            callbackManager = it
            LoginManager.getInstance().registerCallback(it, this)
        }
        LoginManager.getInstance().logIn(activity, listOf("public_profile"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun logOut() {
        LoginManager.getInstance().logOut()
    }

    /** Drops the callback and callback manager so a finished screen is not held. */
    fun release() {
        callback = null
        callbackManager = null
    }

    override fun onSuccess(result: LoginResult) {
        callback?.onSuccess(result)
    }

    override fun onCancel() {
        callback?.onCancel()
    }

    override fun onError(error: FacebookException) {
        callback?.onError(error)
    }
}
