/*
 * Shows a login screen with Google, Facebook and phone options, and carries a provider's result
 * through to the app's own login. createContentView installs a ComposeView, and initView registers
 * the Facebook callback and sets the Compose content. Its buttons start Google sign-in through an
 * activity-result launcher, start Facebook login through LoginManager, or send an
 * InputPhoneFragment through UiMessageUtils. Both provider results go to handleLogin, which stores
 * the Login in the view model and calls LoginApi.loginWithToken. The fragment is registered with
 * ServiceLocator from initData until onDestroy, so the CoreEvent methods onLogin and onLoginFail
 * receive the outcome, and one progress dialog spans the flow.
 */
package com.norroro.mobile.feature.login.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dimens.ApiUrls
import account.user.LoginApi
import account.user.LoginListener
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.norroro.mobile.base.fragment.BaseFragment
import com.norroro.mobile.bean.Login
import com.norroro.mobile.bean.LoginType
import com.norroro.mobile.extend.isMeaningful
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity
import com.norroro.mobile.feature.login.dialog.LoginModuleProgressDialog
import com.norroro.mobile.feature.login.dialog.RegisterUpperLimitHintDialog
import com.norroro.mobile.feature.login.vm.SelectedLoginModeViewModel
import com.norroro.mobile.feature.old.activity.MainActivity
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.composable.onSingleClick
import com.pelnemex.xchat_core.bean.AccountInfo
import com.pelnemex.xchat_core.net.callback.NetCallback
import core.CoreEvent
import core.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint
import prefs.AppPrefs
import app.config.UserInfoService

/**
 * 任意一种登录模式
 */
@AndroidEntryPoint
class SelectedLoginModeFragment :
    BaseFragment(), FacebookCallback<LoginResult> {

    /**
     * Takes no arguments, so the fragment is created without an arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = SelectedLoginModeFragment()
    }

    /**
     * Fragment-scoped view model. handleLogin writes the chosen Login here, and onLogin reads it
     * back when account loading answers false.
     */
    private val viewModel: SelectedLoginModeViewModel by fragmentViewModel()

    /**
     * Null while no dialog is tracked; showProgressDialog only creates one while this is null,
     * which keeps repeated taps from stacking dialogs.
     */
    private var progressDialog: LoginModuleProgressDialog? = null
    /**
     * Facebook login results reach onSuccess, onError and onCancel through this manager once
     * initView has registered it with LoginManager.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK is parsed, and every other result code is
     * treated as a cancel.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // getResult below throws ApiException when the returned task failed, which the catch
            // turns into a toast.
            val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
            try {
                when (val account = googleSignInTask.getResult(ApiException::class.java)) {
                    // With no account, shows the task's error message if there is one; the also
                    // block dismisses the dialog even when the message chain is null.
                    null -> googleSignInTask.exception?.message
                        ?.let { msg -> if (msg.isMeaningful()) ToastUtils.showShort(msg) }
                        .also { dismissProgressDialog() }

                    else -> {
                        // 1 records Google as the last login mode, the same number handleLogin
                        // sends as loginMode for Google.
                        AppPrefs.putInt("last_login_mode", 1)
                        handleLogin(Login.init(account))
                    }
                }
            } catch (e: ApiException) {
                dismissProgressDialog()
                // A user cancel gets the shared cancel toast; any other status code shows the
                // exception's own message when it has one.
                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    ToastUtils.showShort(R.string.s_cancel)
                } else {
                    e.message?.let { msg -> if (msg.isMeaningful()) ToastUtils.showShort(msg) }
                }
            }
        } else {
            // Backing out of the account picker lands here, so the dialog shown before launch is
            // closed.
            dismissProgressDialog()
            ToastUtils.showShort(R.string.s_cancel)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without this registration, onLogin and onLoginFail are never called; onDestroy undoes
        // it.
        ServiceLocator.addClient(this)
    }

    /**
     * Zero means no XML layout; createContentView supplies the view instead.
     */
    override fun getLayoutId(): Int = 0

    override fun createContentView() {
        // Built in code and sized to fill the parent; initView later receives it as contentView.
        val composeView = ComposeView(appContext)
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Ties the composition to the view lifecycle, so it is disposed when the fragment's view
        // is destroyed rather than when it is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContentView(composeView)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Must happen before any Facebook login starts, otherwise results reaching callbackManager
        // would have no callback to call.
        LoginManager.getInstance().registerCallback(callbackManager, this)
        // setContent only runs if the content view is the ComposeView built in createContentView.
        if (contentView is ComposeView) {
            contentView.setContent {
                SelectedLoginModuleScreen(modifier = Modifier.fillMaxSize())
            }
        }
    }

    /**
     * Renders the layout with all three last-used badges hidden and no view model.
     */
    @Preview
    @Composable
    private fun SelectedLoginModulePreview() {
        SelectedLoginModuleContent(
            modifier = Modifier.fillMaxSize(),
            isLastLoginByGoogle = false,
            isLastLoginByFacebook = false,
            isLastLoginByPhone = false
        )
    }

    /**
     * Reads the three last-login flags from view model state; collectAsState recomposes the
     * content whenever any of them changes.
     */
    @Composable
    private fun SelectedLoginModuleScreen(modifier: Modifier = Modifier) {
        val viewModel: SelectedLoginModeViewModel = mavericksViewModel()
        val isLastLoginByGoogle by viewModel.collectAsState { it.isLastLoginByGoogle }
        val isLastLoginByFacebook by viewModel.collectAsState { it.isLastLoginByFacebook }
        val isLastLoginByPhone by viewModel.collectAsState { it.isLastLoginByPhone }
        SelectedLoginModuleContent(
            modifier = modifier,
            isLastLoginByGoogle = isLastLoginByGoogle,
            isLastLoginByFacebook = isLastLoginByFacebook,
            isLastLoginByPhone = isLastLoginByPhone
        )
    }

    /**
     * Draws a cropped background image under a scrolling column holding the logo, the Google and
     * Facebook buttons, the phone icon and the policy links. Each option sits in a Box aligned
     * TopEnd or TopCenter, so its last-used badge overlaps the button. The Row's 14dp top padding
     * leaves room for the badge above the white pill.
     */
    @Composable
    private fun SelectedLoginModuleContent(
        modifier: Modifier = Modifier,
        isLastLoginByGoogle: Boolean,
        isLastLoginByFacebook: Boolean,
        isLastLoginByPhone: Boolean
    ) {
        Box(
            modifier = modifier
                .background(colorResource(R.color.color_F5EFFF))
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.bg_login_module),
                contentDescription = "background",
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 90dp top and 70dp bottom padding set the logo's spacing before the buttons
                // begin.
                Image(
                    modifier = Modifier
                        .padding(top = 90.dp, bottom = 70.dp)
                        .size(118.dp)
                        .clip(RoundedCornerShape(20.dp)),
                    painter = painterResource(R.mipmap.ic_launcher_lami),
                    contentDescription = "app logo"
                )
                Box(
                    modifier = Modifier.padding(top = 6.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The whole 60dp pill is the tap target for Google sign-in.
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 14.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(Color.White, RoundedCornerShape(30.dp))
                            .onSingleClick { invokeStartGoogleSignIn() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // size(40.dp) is applied before padding(start = 20.dp), so the icon itself
                        // is drawn in the remaining 20dp.
                        Image(
                            modifier = Modifier
                                .size(40.dp)
                                .padding(start = 20.dp),
                            painter = painterResource(id = R.drawable.ic_login_to_google),
                            contentDescription = "google login"
                        )
                        Text(
                            modifier = Modifier.padding(start = 15.dp),
                            text = stringResource(R.string.s_160_continue_with_google),
                            color = colorResource(R.color.color_333333),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W500
                        )
                    }
                    // Placed after the Row inside the Box, so the badge is drawn on top of the
                    // button.
                    if (isLastLoginByGoogle) {
                        LastLoginItem(modifier = Modifier.padding(end = 5.dp))
                    }
                }
                // Same layout as the Google option, but tapping it starts Facebook login.
                Box(modifier = Modifier.padding(top = 6.dp), contentAlignment = Alignment.TopEnd) {
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 14.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(Color.White, RoundedCornerShape(30.dp))
                            .onSingleClick { invokeStartFacebookLogin() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(40.dp).padding(start = 20.dp),
                            painter = painterResource(id = R.drawable.ic_login_to_facebook),
                            contentDescription = "facebook login"
                        )
                        Text(
                            modifier = Modifier.padding(start = 15.dp),
                            text = stringResource(R.string.s_160_continue_with_facebook),
                            color = colorResource(R.color.color_333333),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W500
                        )
                    }
                    if (isLastLoginByFacebook) {
                        LastLoginItem(modifier = Modifier.padding(end = 5.dp))
                    }
                }
                Box(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The phone option is a bare 55dp icon. Tapping it only sends a new
                    // InputPhoneFragment under message id 898 through UiMessageUtils; this
                    // fragment opens nothing itself.
                    Image(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .size(55.dp)
                            .onSingleClick { UiMessageUtils.getInstance().send(898, InputPhoneFragment.newInstance()) },
                        painter = painterResource(id = R.drawable.ic_login_to_phone),
                        contentDescription = "phone login"
                    )
                    // With TopCenter alignment, the 75dp start padding moves the badge from the
                    // centre toward the icon's right side.
                    if (isLastLoginByPhone) {
                        LastLoginItem(modifier = Modifier.padding(start = 75.dp))
                    }
                }
                LinksTextItem()
            }
        }
    }

    @Preview
    @Composable
    private fun LastLoginItemPreview() {
        LastLoginItem()
    }

    /**
     * Accent-gradient label with rounded top corners and bottom-right corner; the bottom-left
     * corner is left square.
     */
    @Composable
    private fun LastLoginItem(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(R.color.common_accent_start_color),
                            colorResource(R.color.common_accent_end_color)
                        )
                    ),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 5.dp, bottomEnd = 5.dp)
                )
                .padding(horizontal = 6.dp, vertical = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.s_160_last_used),
                color = Color.White,
                fontSize = 11.sp
            )
        }
    }

    /**
     * Builds the consent sentence with two tappable links. Each link's annotation uses its own
     * localized label as both tag and item, so the click handler finds a link by comparing the
     * item to that label. A tap matching neither label does nothing.
     */
    @Composable
    private fun LinksTextItem(modifier: Modifier = Modifier) {
        val userAgreement = stringResource(R.string.s_160_user_agreement)
        val privacyPolicy = stringResource(R.string.s_160_privacy_policy)
        val annotatedText = buildAnnotatedString {
            append(stringResource(R.string.s_160_by_registering_or_logging_in))
            // Two newlines leave a blank line between the sentence and the links.
            append('\n')
            append('\n')
            // Opens the annotation that marks the user agreement span.
            pushStringAnnotation(userAgreement, userAgreement)
            withStyle(SpanStyle(color = colorResource(R.color.color_3B90FF), fontWeight = FontWeight.Normal)) {
                append(userAgreement)
            }
            // Closes the annotation pushed above; without it the annotation would run on over the
            // rest of the text.
            pop()
            append(" ")
            append(stringResource(R.string.s_and))
            append(" ")
            pushStringAnnotation(privacyPolicy, privacyPolicy)
            withStyle(SpanStyle(color = colorResource(R.color.color_3B90FF), fontWeight = FontWeight.Normal)) {
                append(privacyPolicy)
            }
            pop()
        }
        // Read during composition, because the click lambda runs outside composition and cannot
        // read CompositionLocals there.
        val context = LocalContext.current
        // The click offset is the character index under the tap; only annotations that cover that
        // index decide which page opens.
        ClickableText(
            modifier = modifier
                .wrapContentSize(Alignment.Center)
                .padding(top = 35.dp),
            text = annotatedText,
            style = TextStyle(fontSize = 14.sp, textAlign = TextAlign.Center),
        ) { offset ->
            annotatedText
                .getStringAnnotations(offset, offset)
                .firstOrNull { it.item == userAgreement }
                ?.let {
                    // Looks up the URL at tap time and opens it in the shared web view activity.
                    val webUrl = ApiUrls.userAgreementUrl()
                    CommonWebViewActivity.start(context, webUrl)
                }
            annotatedText
                .getStringAnnotations(offset, offset)
                .firstOrNull { it.item == privacyPolicy }
                ?.let {
                    val webUrl = ApiUrls.privacyPolicyUrl()
                    CommonWebViewActivity.start(context, webUrl)
                }
        }
    }

    /**
     * Dismisses only a dialog that is attached and visible, and clears the field only in that
     * case.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let { if (it.isAdded && it.isVisible) it.dismiss().also{ progressDialog = null } }
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            // The dialog text is the localized logging-in string.
            progressDialog = LoginModuleProgressDialog.newInstance(getString(R.string.s_160_logging_in))
            progressDialog?.show(childFragmentManager, "LoginModuleProgressDialog")
        }
    }

    /**
     * Checks that Play services are available before building a sign-in client. If they are, it
     * shows the dialog and launches the account picker; if not, it maps the status code to a
     * message instead.
     */
    private fun invokeStartGoogleSignIn() {
        val errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)
        if (errorCode == ConnectionResult.SUCCESS) {
            showProgressDialog()
            // Asks for an ID token for the client ID held in server_client_id, plus the user's
            // email.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()
            // The client is built on the host activity, and its sign-in intent is passed to
            // signInLauncher.
            val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(getHostActivity(), signInOptions)
            val googleSignInIntent = googleSignInClient.signInIntent
            signInLauncher.launch(googleSignInIntent)
        } else {
            // Each listed ConnectionResult code gets its own localized message; unlisted codes
            // fall to else, and the isMeaningful check below decides whether anything is shown.
            val errorMessage = when (errorCode) {
                ConnectionResult.SERVICE_MISSING -> getString(R.string.google_play_services_is_missing_on_this_device)
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> getString(R.string.the_installed_version_of_google_play_services_is_out_of_date)
                ConnectionResult.SERVICE_DISABLED -> getString(R.string.the_installed_version_of_google_play_services_has_been_disabled_on_this_device)
                ConnectionResult.NETWORK_ERROR -> getString(R.string.the_network_error)
                ConnectionResult.SERVICE_INVALID -> getString(R.string.the_version_of_the_google_play_services_installed_on_this_device_is_not_authentic)
                ConnectionResult.SERVICE_UPDATING -> getString(R.string.google_play_service_is_currently_being_updated_on_this_device)
                else -> ""
            }
            if (errorMessage.isMeaningful()) {
                ToastUtils.showShort(errorMessage)
            }
        }
    }

    /**
     * Shows the dialog, then asks Facebook only for public_profile. The outcome returns through
     * callbackManager to onSuccess, onError or onCancel.
     */
    private fun invokeStartFacebookLogin() {
        showProgressDialog()
        LoginManager.getInstance().logIn(this, callbackManager, listOf("public_profile"))
    }

    override fun initListener() {
        // no-op
    }

    /**
     * 登录成功
     */
    override fun onSuccess(result: LoginResult) {
        // 2 records Facebook as the last login mode, matching the else branch in handleLogin.
        AppPrefs.putInt("last_login_mode", 2)
        handleLogin(Login.init(result.accessToken))
    }

    /**
     * Stores the Login before starting the core login, because onLogin later reads it back for
     * registration. The result is not returned here; it arrives as a CoreEvent. For example, a
     * Login whose type equals LoginType.GOOGLE.code gives mode 1, and any other type, such as
     * Facebook, gives 2.
     */
    private fun handleLogin(login: Login) {
        viewModel.setSelectedLogin(login)
        val loginMode = when (login.type) {
            LoginType.GOOGLE.code -> 1
            else -> 2
        }
        val loginApi: LoginApi = ServiceLocator.getCore(LoginApi::class.java)
        // A null userId is sent as an empty string.
        loginApi.loginWithToken(login.userId ?: "", login.token, loginMode)
    }

    /**
     * 登录错误回调
     */
    override fun onError(error: FacebookException) {
        // Every Facebook error closes the dialog before anything else runs.
        dismissProgressDialog()
        // On an authorization failure while a Facebook token is still current, logging out clears
        // that token, so the next attempt starts fresh.
        if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        error.message?.let { if (it.isMeaningful()) ToastUtils.showShort(it) }
    }

    /**
     * 登录取消
     */
    override fun onCancel() {
        // A user cancel gets the same toast as a cancelled Google sign-in.
        dismissProgressDialog()
        ToastUtils.showShort(R.string.s_cancel)
    }

    /**
     * Runs when the core login reports success. It returns early if the fragment has no view or is
     * not visible, and then the dialog is not dismissed here. Otherwise it loads the account info:
     * true opens MainActivity, false opens RegisterInfoFillOutActivity with the Login that
     * handleLogin stored.
     */
    @CoreEvent(coreClientClass = LoginListener::class)
    fun onLogin(accountInfo: AccountInfo?) {
        if (view == null || !isVisible) return
        ServiceLocator.getCore(UserInfoService::class.java)
            .loadAccountInfo(accountInfo, object : NetCallback<Boolean>() {
                override fun onSuccess(message: String, response: Boolean) {
                    if (response) {
                        MainActivity.start(appContext)
                    } else {
                        // This is the Login that handleLogin saved before calling loginWithToken.
                        val selectedLogin = viewModel.getSelectedLogin()
                        RegisterInfoFillOutActivity.start(appContext, selectedLogin)
                    }
                }

                // Shows the failure message when there is one; the dialog is closed in onFinish.
                override fun onFailure(code: Int, msg: String) {
                    if (msg.isMeaningful()) {
                        ToastUtils.showShort(msg)
                    }
                }

                // Closes the dialog once account loading ends, after success or failure.
                override fun onFinish() {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * 登录失败
     */
    @CoreEvent(coreClientClass = LoginListener::class)
    fun onLoginFail(code: Int, error: String?) {
        // Only visibility is checked here, unlike onLogin, which also requires a view.
        if (!isVisible) return
        dismissProgressDialog()
        when (code) {
            // These two codes open a dedicated hint dialog that receives the code; any other code
            // shows the error text when it has one.
            10619, 10620 -> {
                RegisterUpperLimitHintDialog.newInstance(code)
                    .show(childFragmentManager, "RegisterUpperLimitHintDialog")
            }
            else -> {
                error?.let { if (it.isMeaningful()) ToastUtils.showShort(it) }
            }
        }
    }

    override fun invalidate() {
        // no-op
    }

    /**
     * Unregisters from ServiceLocator before the fragment is destroyed, pairing with addClient in
     * initData.
     */
    override fun onDestroy() {
        ServiceLocator.removeClient(this)
        super.onDestroy()
    }
}
