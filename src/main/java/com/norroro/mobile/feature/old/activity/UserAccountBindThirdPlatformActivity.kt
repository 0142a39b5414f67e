/*
 * Shows whether phone, Google and Facebook are linked to the current account, and lets the user
 * link or unlink the latter two. On every resume it registers sign-in callbacks on the Facebook
 * and Google helper singletons, shows a progress dialog and asks the presenter for bind info,
 * which returns through showBindInfo to redraw each row. Tapping an unlinked row asks for
 * confirmation, then starts the provider sign-in. Its result arrives in onActivityResult, is
 * forwarded to both helpers, and their callbacks hand the id and token to bindThirdParty. In all
 * of these calls type 1 means Google and type 2 means Facebook.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.juxiao.androidx.widget.AppToolBar
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.PhoneBindPresenter
import com.norroro.mobile.contract.PhoneBindView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.AbstractMvpActivity
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.BindInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.facebook.AccessToken
import core.CoreEvent
import core.ServiceLocator
import thirdlogin.FacebookLoginCallback
import thirdlogin.FacebookLoginManager
import thirdlogin.GoogleSignInCallback
import thirdlogin.GoogleSignInHelper
import app.config.UserInfoListener
import app.config.UserInfoService

/**
 * 用户-账户-绑定第三方
 */
@CreatePresenter(PhoneBindPresenter::class)
class UserAccountBindThirdPlatformActivity : BaseMvpActivity<PhoneBindView, PhoneBindPresenter>(), PhoneBindView {

    /**
     * Only builds the intent with no extras; the caller must start it.
     */
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, UserAccountBindThirdPlatformActivity::class.java)
        }
    }

    /**
     * Stays null until onCreate seeds it, and the click handlers do nothing while it is null;
     * every showBindInfo call replaces it, including with null.
     */
    private var bindInfo: BindInfo? = null

    private lateinit var bindPhone: TextView
    private lateinit var ivPhone: ImageView
    private lateinit var bindGoogle: TextView
    private lateinit var ivGoogle: ImageView
    private lateinit var bindFacebook: TextView
    private lateinit var ivFacebook: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_account_bind_third_platform)

        val userAccountToolBar = findViewById<AppToolBar>(R.id.app_tool_bar)
        back(userAccountToolBar)
        initView()
        // Seeding from the locally held user info makes the rows clickable before the presenter's
        // bind info arrives.
        val userInfo = mvpPresenter?.getMyInfo()
        bindInfo = BindInfo.init(userInfo!!)
    }

    private fun initView() {
        bindPhone = findViewById(R.id.tv_bind_phone)!!
        ivPhone = findViewById(R.id.iv_phone)!!
        bindGoogle = findViewById(R.id.tv_bind_google)!!
        ivGoogle = findViewById(R.id.iv_google)!!
        bindFacebook = findViewById(R.id.tv_bind_facebook)!!
        ivFacebook = findViewById(R.id.iv_facebook)!!

        // The phone row opens the phone screen whether or not a phone is already linked; the only
        // check is that bind info has loaded.
        findViewById<RelativeLayout>(R.id.rl_bind_phone)!!.setOnClickListener {
            if (bindInfo != null) {
                PhoneBindActivity.start(this@UserAccountBindThirdPlatformActivity)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_bind_facebook)!!.setOnClickListener {
            // Copying the mutable property into a local lets the null check smart-cast and keeps
            // one snapshot for the whole click.
            val info = bindInfo
            if (info != null) {
                if (info.isBindFacebook) {
                    // A linked Facebook account goes to the unbind screen with type 2.
                    ThirdPartUnBindActivity.start(
                        this@UserAccountBindThirdPlatformActivity,
                        2,
                        bindInfo
                    )
                }
                else {
                    getDialogManager().showOkCancelDialog(
                        getString(R.string.bind_facebook_msg),
                        getString(R.string.bind_third_part_tips), true
                    ) {
                        // Sign-in starts only after the user confirms; its outcome reaches the
                        // Facebook callback registered in onResume, by way of onActivityResult.
                        FacebookLoginManager.getInstance().login(this)
                    }
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl_bind_google)!!.setOnClickListener {
            val info = bindInfo
            if (info != null) {
                if (info.isBindGoogle) {
                    // A linked Google account goes to the unbind screen with type 1.
                    ThirdPartUnBindActivity.start(
                        this@UserAccountBindThirdPlatformActivity,
                        1,
                        bindInfo
                    )
                }
                else {
                    getDialogManager().showOkCancelDialog(
                        getString(R.string.bind_google_msg),
                        getString(R.string.bind_third_part_tips), true
                    ) {
                        GoogleSignInHelper.getInstance().signIn(this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Callbacks are set again on each resume, so the helper singletons always report to this
        // live instance.
        registerLoginCallbacks()
        getDialogManager().showProgressDialog()
        mvpPresenter.showBindInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both helper singletons when the activity goes away; onResume sets their
        // callbacks again for any later instance.
        GoogleSignInHelper.getInstance().release()
        FacebookLoginManager.getInstance().release()
    }

    /**
     * A null result clears the field, which disables the Facebook, Google and phone clicks, but
     * leaves the views showing their last state.
     */
    override fun showBindInfo(bindInfo: BindInfo?) {
        this.bindInfo = bindInfo
        if (bindInfo != null) {
            //初始化手机号绑定
            if (bindInfo.isBindPhone) {
                // A "+" is prepended to the stored phone, so the stored value is expected to lack
                // it.
                setPhoneStatus("+" + bindInfo.phone, R.drawable.setting_icon_mobile)
            } else {
                setPhoneStatus(getString(R.string.un_bind), R.drawable.icon_phone)
            }

            //初始化谷歌绑定
            if (bindInfo.isBindGoogle) {
                setGoogleStatus(getString(R.string.bind_ed), R.drawable.setting_icon_google)
            } else {
                setGoogleStatus(getString(R.string.un_bind), R.drawable.icon_google)
            }

            //初始化facebook绑定
            if (bindInfo.isBindFacebook) {
                setFacebookStatus(getString(R.string.bind_ed), R.drawable.setting_icon_facebook)
            } else {
                setFacebookStatus(getString(R.string.un_bind), R.drawable.icon_facebook)
            }
        }
    }

    override fun onBindSuccess(thirdType: Int) {
        // Delegates to the PhoneBindView default implementation instead of the activity base
        // class.
        super<PhoneBindView>.onBindSuccess(thirdType)
    }

    /**
     * Updates the cached user instead of refetching it. For example, thirdType 2 sets hasFaceBook
     * to true. Any value other than 1 or 2 changes no flag but is still pushed and redrawn.
     */
    override fun onThirdBindSuccess(thirdType: Int) {
        dismissDialog()
        val userInfo = mvpPresenter?.getMyInfo() ?: return
        when (thirdType) {
            1 -> userInfo.hasGoogle = true
            2 -> userInfo.hasFaceBook = true
        }
        // Pushing the changed user to UserInfoService lets other screens see the new link.
        ServiceLocator.getCore(UserInfoService::class.java).updateUserInfo2(userInfo)
        bindInfo = BindInfo.init(userInfo)
        showBindInfo(bindInfo)
    }

    /** 接收用户信息更新事件 */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        mvpPresenter.showBindInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both helpers receive every result, and the activity does no request-code filtering of
        // its own; the base class is called last.
        FacebookLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        GoogleSignInHelper.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun registerLoginCallbacks() {
        // Each Facebook outcome dismisses the dialog first; only an error is logged and shown as a
        // toast.
        FacebookLoginManager.getInstance().setLoginCallback(object : FacebookLoginCallback {
            override fun onCancel() {
                getDialogManager().dismissDialog()
            }

            override fun onError(error: FacebookException?) {
                getDialogManager().dismissDialog()
                LogUtil.e(AbstractMvpActivity.TAG, error?.localizedMessage)
                toast(
                    "facebook  " +
                            getString(R.string.third_login_fail)
                )
            }

            override fun onSuccess(loginResult: LoginResult?) {
                getDialogManager().dismissDialog()
                // apply returns its receiver, so the elvis toast fires only when loginResult or
                // its access token is null.
                loginResult?.accessToken?.apply {
                    submitFacebookToken(this)
                } ?: toast("Facebook Info Error!")
            }
        })

        // A Google error is logged and the dialog is dismissed, but no toast is shown.
        GoogleSignInHelper.getInstance().setSignInCallback(object : GoogleSignInCallback {
            override fun onError(e: Exception?) {
                LogUtil.e(
                    AbstractMvpActivity.TAG,
                    "${e?.cause}, ${e?.message}, ${e?.localizedMessage}"
                )
                getDialogManager().dismissDialog()
            }

            override fun onComplete(task: Task<GoogleSignInAccount>?) {
                getDialogManager().dismissDialog()
                // The toast appears only when the task or its account is null; otherwise the
                // account is submitted.
                task?.result?.apply {
                    submitGoogleAccount(this)
                } ?: toast("Google Info Error!")
            }
        })
    }

    private fun submitGoogleAccount(signInAccount: GoogleSignInAccount) {
        getDialogManager().showProgressDialog()
        // Sends the Google account id and ID token as type 1; a progress dialog covers the request
        // until onThirdBindSuccess dismisses it.
        mvpPresenter.bindThirdParty(1, signInAccount.id,
            signInAccount.idToken)
    }

    private fun submitFacebookToken(accessToken: AccessToken) {
        getDialogManager().showProgressDialog()
        // Sends the Facebook user id and access token as type 2.
        mvpPresenter.bindThirdParty(2, accessToken.userId,
            accessToken.token)
    }

    /**
     * Each row setter updates its label and icon together, so the two never disagree.
     */
    private fun setPhoneStatus(txt: String, res: Int) {
        bindPhone.text = txt
        ivPhone.setImageResource(res)
    }

    private fun setGoogleStatus(txt: String, res: Int) {
        bindGoogle.text = txt
        ivGoogle.setImageResource(res)
    }

    private fun setFacebookStatus(txt: String, res: Int) {
        bindFacebook.text = txt
        ivFacebook.setImageResource(res)
    }
}
