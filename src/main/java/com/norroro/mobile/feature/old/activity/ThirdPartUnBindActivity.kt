/*
 * Lets the user unlink a Google or Facebook account, chosen by the type given to start. onCreate
 * reads the type and BindInfo extras, and initView sets the icon and texts for that type.
 * startThirdPartLogin then registers callbacks on the Facebook and Google helpers before any login
 * can begin. Tapping the unbind text opens the provider sign-in when a phone is bound, or else
 * offers the phone-binding screen. onActivityResult routes results to both helpers, and their
 * success callbacks send the account id and token to the presenter's unbindThirdParty and then
 * sign out of the provider.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.PhoneBindPresenter
import com.norroro.mobile.contract.PhoneBindView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.BindInfo
import thirdlogin.FacebookLoginCallback
import thirdlogin.FacebookLoginManager
import thirdlogin.GoogleSignInCallback
import thirdlogin.GoogleSignInHelper

@CreatePresenter(PhoneBindPresenter::class)
class ThirdPartUnBindActivity : BaseMvpActivity<PhoneBindView, PhoneBindPresenter>(), PhoneBindView {

    /**
     * 1 means Google, and the UI and the click handler treat every other value as Facebook.
     */
    private var bindType = BIND_TYPE_GOOGLE
    /**
     * Null when the launcher passed none, and then taps do nothing.
     */
    private var bindInfo: BindInfo? = null
    private lateinit var ivBindThirdPart: ImageView
    private lateinit var tvBindTips: TextView
    private lateinit var thirdCountView: TextView
    private lateinit var tvUnBind: TextView

    private fun onUnBindClick(view: View) {
        bindInfo?.apply {
            // A bound phone is required before unlinking, so when isBindPhone is false the dialog
            // appears instead of the provider login.
            if (isBindPhone) {
                if (bindType == BIND_TYPE_GOOGLE) {
                    GoogleSignInHelper.getInstance().signIn(this@ThirdPartUnBindActivity)
                } else {
                    FacebookLoginManager.getInstance().login(this@ThirdPartUnBindActivity)
                }
            } else {
                getDialogManager().showOkCancelDialog(getString(R.string.bind_phone_tips), true) {
                    goToPhoneBind()
                }
            }
        }
    }

    /**
     * Finishes this screen so that backing out of phone binding does not return here.
     */
    private fun goToPhoneBind() {
        PhoneBindActivity.start(this@ThirdPartUnBindActivity)
        finish()
    }

    private fun startThirdPartLogin() {
        // Each outcome first dismisses the dialog manager's current dialog.
        FacebookLoginManager.getInstance().setLoginCallback(object : FacebookLoginCallback {
            override fun onCancel() {
                getDialogManager().dismissDialog()
            }

            override fun onError(error: FacebookException?) {
                getDialogManager().dismissDialog()
                toast("facebook  " + getString(R.string.third_login_fail))
            }

            override fun onSuccess(loginResult: LoginResult?) {
                getDialogManager().dismissDialog()
                // A success without an access token shows an error toast instead of unlinking.
                loginResult?.accessToken?.let {
                    bindWithFacebook(it)
                } ?: run {
                    toast("Facebook Info Error!")
                }
            }
        })
        GoogleSignInHelper.getInstance().setSignInCallback(object : GoogleSignInCallback {
            override fun onError(e: Exception?) {
                getDialogManager().dismissDialog()
            }

            override fun onComplete(task: Task<GoogleSignInAccount>?) {
                getDialogManager().dismissDialog()
                // A completed task with no account shows an error toast, while onError only closes
                // the dialog.
                task?.result?.also {
                    bindWithGoogle(it)
                } ?: run {
                    toast("Google Info Error!")
                }
            }
        })
    }

    /**
     * Despite the name, this sends an unlink request with the Facebook user id and token and then
     * logs out of Facebook.
     */
    private fun bindWithFacebook(accessToken: AccessToken) {
        getDialogManager().showProgressDialog(this)
        mvpPresenter.unbindThirdParty(BIND_TYPE_FACEBOOK, accessToken.userId, accessToken.token)
        FacebookLoginManager.getInstance().logOut()
    }

    /**
     * Works like the Facebook path but uses the Google account id and ID token, then signs out of
     * Google.
     */
    private fun bindWithGoogle(signInAccount: GoogleSignInAccount) {
        getDialogManager().showProgressDialog(this)
        mvpPresenter.unbindThirdParty(BIND_TYPE_GOOGLE, signInAccount.id, signInAccount.idToken)
        GoogleSignInHelper.getInstance().signOut()
    }

    private fun initView() {
        // The !! throws if the layout lacks this id.
        ivBindThirdPart = findViewById(R.id.iv_bind_third_part)!!
        thirdCountView = findViewById(R.id.tv_third_count)!!
        tvBindTips = findViewById(R.id.tv_bind_tip)!!
        tvUnBind = findViewById(R.id.tv_un_bind)!!
        tvUnBind.setOnClickListener(::onUnBindClick)

        // Google gets the Google assets, and every other type gets the Facebook ones.
        ivBindThirdPart.setImageResource(if (bindType == BIND_TYPE_GOOGLE) R.drawable.ic_bind_google else R.drawable.ic_bind_facebook)
        tvBindTips.text = getString(if (bindType == BIND_TYPE_GOOGLE) R.string.third_bind_google_tips else R.string.third_bind_facebook_tips)
        tvUnBind.text = getString(if (bindType == BIND_TYPE_GOOGLE) R.string.un_bind_google else R.string.un_bind_facebook)
    }

    /**
     * These overrides only call the default PhoneBindView behaviour and add nothing for this
     * screen.
     */
    override fun showBindInfo(bindInfo: BindInfo?) {
        super.showBindInfo(bindInfo)
    }

    override fun onBindSuccess(type: Int) {
        super.onBindSuccess(type)
    }

    override fun onThirdBindSuccess(type: Int) {
        super.onThirdBindSuccess(type)
    }

    /**
     * Every result goes to both helpers before super, so the provider that started the login can
     * report to the callbacks from startThirdPartLogin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FacebookLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        GoogleSignInHelper.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to Google when the extra is missing.
        bindType = intent.getIntExtra(BIND_TYPE, BIND_TYPE_GOOGLE)
        bindInfo = intent.getParcelableExtra(BIND_INFO)
        setContentView(R.layout.activity_google_bind)
        initView()
        // Registers the callbacks after the views exist and before any tap can start a login.
        startThirdPartLogin()
    }

    companion object Launcher {
        private const val BIND_TYPE = "BIND_TYPE"
        private const val BIND_INFO = "BIND_INFO"
        /**
         * Values stored under BIND_TYPE, and they are also passed to unbindThirdParty as the
         * provider type.
         */
        private const val BIND_TYPE_GOOGLE = 1
        private const val BIND_TYPE_FACEBOOK = 2

        /**
         * bindType is passed through unchecked, so a value other than 1 opens the Facebook
         * variant.
         */
        fun start(context: Context, bindType: Int, bindInfo: BindInfo?) {
            val launchIntent = Intent(context, ThirdPartUnBindActivity::class.java)
            launchIntent.putExtra(BIND_TYPE, bindType)
            launchIntent.putExtra(BIND_INFO, bindInfo)
            context.startActivity(launchIntent)
        }
    }
}
