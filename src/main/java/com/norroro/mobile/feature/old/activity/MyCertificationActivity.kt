/*
 * Shows the current user's verification items and keeps them in step with profile data. onCreate
 * sets the layout, and bindViews must run before setOnListener because the listeners use the
 * lateinit views. Each onResume asks the presenter for the current user and for the logged-in
 * uid's user info. Results arrive through onUserInfoLoaded, which the core event
 * onCurrentUserInfoUpdate also feeds. The name item opens the identity page behind a camera and
 * storage permission check, and a denial offers a settings dialog.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.juxiao.androidx.widget.AppToolBar
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.component.PermissionDialogs
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.view.BillItemView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.UserInfo
import account.user.LoginApi
import app.config.UserInfoListener
import dimens.AgencyUrls
import core.CoreEvent
import core.ServiceLocator

/**
 * 我的认证页面
 */
@CreatePresenter(
    MinePresenter::class
)
class MyCertificationActivity :
    BaseMvpActivity<ProfileView, MinePresenter>(), ProfileView {
    /**
     * These lateinit views throw UninitializedPropertyAccessException if touched before bindViews
     * runs.
     */
    private lateinit var toolbar : AppToolBar
    private lateinit var verifyName : BillItemView
    private lateinit var verifyPhone : BillItemView
    private lateinit var verifyVideo : BillItemView

    private fun bindViews() {
        // The !! makes a missing id in activity_my_certification fail right away with
        // NullPointerException.
        toolbar = findViewById(R.id.toolbar)!!
        verifyName = findViewById(R.id.verify_name)!!
        verifyPhone = findViewById(R.id.verify_phone)!!
        verifyVideo = findViewById(R.id.verify_video)!!
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_certification)
        bindViews()
        setOnListener()
    }
    private fun  openVideoVerify(){
        VideoVerifyActivity.start(this);
    }
    private fun setOnListener(){
        back(toolbar)

         verifyPhone.setOnClickListener{
             // The dialog stays up until the presenter answers through onLoadingDismissed or
             // onAddressSaved.
             loadingDialog().show()
             mvpPresenter.deleteAccount()
         }

        verifyVideo.setOnClickListener{
            openVideoVerify()
        }

        verifyName.setOnClickListener {
            // The lambda opens the identity page once the two listed permissions are in place. The
            // same string resource explains the request here and in onPermissionDenied.
            checkPermission({
                CommonWebViewActivity.start(this, AgencyUrls.IDENTITY_VERIFY_URL)
            }, R.string.face_identify_request_authority, "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }
    @CoreEvent(
        coreClientClass = UserInfoListener::class
    )
    /**
     * Sends pushed user-info updates through the same path as presenter results, so both refresh
     * the views the same way.
     */
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        onUserInfoLoaded(userInfo)
    }

    override fun onResume() {
        super.onResume()
        mvpPresenter.loadCurrentUser()
        // Reloads on every resume, so changes made on the verification pages show when the user
        // returns.
        mvpPresenter.loadUserInfo(ServiceLocator.getCore(LoginApi::class.java).uid2)
    }
    override fun onPermissionDenied(requestCode: Int, perms: MutableList<String>) {
        PermissionDialogs.showPermissionSettingsDialog(this, getString(R.string.face_identify_request_authority),
            R.string.s_setting, R.string.s_cancel, null, perms)
    }

    override fun onLoadingDismissed() {
        loadingDialog().dismiss()
    }


    override fun onAddressSaved(msg: String) {
        loadingDialog().dismiss()
        // Starts this activity's own launch intent again, opening a fresh copy of the screen.
        startActivity(intent)
    }
    override fun onUserInfoLoaded(userInfo: UserInfo?) {
        // A null result leaves the items as they were.
        if(userInfo!=null){
            verifyPhone.setupAuthenticationName(userInfo)
            // The name item shows the audit status, while the phone item reads its display from
            // the whole UserInfo.
            verifyName.setAuthenticationStatus(
                userInfo.auditStatus
            );
        }
    }


    companion object CertificationLauncher {
        fun launch(context: Context) {
            val intent = Intent(context, MyCertificationActivity::class.java)
            context.startActivity(intent)
        }
    }

}
