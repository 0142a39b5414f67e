/*
 * Sends and checks SMS login codes either through the server via SmsViewModel or through Firebase
 * phone authentication, with useFirebaseSms choosing the route. onCreate fills the allowed country
 * list from preferences, then sets the flag for the default country, and onFilterUpdated sets it
 * again when a country is picked. requestVerificationCode follows the flag; on the Firebase route
 * onCodeSent stores the verificationId that verifySMSCode later needs to build a credential. Both
 * routes notify LoginListener clients with "onSmsSuccess" once a code is sent, and startCountDown
 * locks the send button while a resend is not allowed.
 */
package com.norroro.mobile.base.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.feature.login.vm.SmsViewModel
import com.norroro.mobile.feature.old.dialog.FilterSelectionListener
import com.norroro.mobile.feature.old.dialog.FilterUiModel
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView

import state.SmsState
import app.countdown.ReacquireTimer
import prefs.AppPrefs
import core.ServiceLocator
import account.user.LoginListener
import com.google.firebase.Firebase
import com.google.firebase.auth.auth

import java.util.concurrent.TimeUnit

abstract class BaseSmsActivity<V : IMvpBaseView, P : AbstractMvpPresenter<V>> : BaseMvpActivity<V, P>(), MavericksView, FilterSelectionListener {

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    companion object

    /**
     * Does nothing at all, not even closing the dialog, while verificationId is null, which holds
     * until onCodeSent has run. tokenListener is called only when both the ID token and the uid
     * are non-null, so a success with either missing ends silently.
     */
    protected fun verifySMSCode(smsCode: String, tokenListener: (String, String) -> Unit) {
        verificationId?.let {
            val credential: PhoneAuthCredential =
                PhoneAuthProvider.getCredential(
                    it,
                    smsCode
                )
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    getDialogManager().dismissDialog()
                    if (task.isSuccessful && task.result != null) {
                        val authResult = task.result
                        val firebaseUser = authResult?.user
                        val token = firebaseUser?.getIdToken(false)?.result?.token
                        val userId = firebaseUser?.uid
                        if (token != null && userId != null) {
                            tokenListener.invoke(token, userId)
                        }
                    } else {
                        // A failed sign-in shows the exception's message, for example a wrong
                        // code, and never calls tokenListener.
                        toast(task.exception?.localizedMessage)
                    }

                }
        }
    }

    /**
     * A null countryAbbr leaves the flag and the view model country as they were. The server
     * country comes from countryRegionInfo.countryShort rather than countryAbbr, and it is set
     * only when the server route is chosen.
     */
    override fun onFilterUpdated(uiModel: FilterUiModel) {
        this.uiModel = uiModel
        uiModel.countryAbbr?.let { country ->
            // 是否使用Firebase驗證碼
            useFirebaseSms = !isAllowedCountry(country)

            if (!useFirebaseSms) {
                smsViewModel.setCountry(uiModel.countryRegionInfo?.countryShort)
            }

        }
    }

    /**
     * An empty list sends every country to Firebase. With the list ["TW"], "TW" returns true, so
     * the server is used, while "US" returns false, so Firebase is used.
     */
    protected fun isAllowedCountry(nationalAbbreviation: String): Boolean {
        if (allowedCountryAbbreviations.isEmpty()) {
            return false
        }
        return allowedCountryAbbreviations.contains(nationalAbbreviation)
    }

    /**
     * Read only in onCreate, so changing it through the setter later does not recompute
     * useFirebaseSms.
     */
    private var countryAbbreviation: String = "CN"
    private var verificationId: String? = null

    /**
     * Keyed by the view model's class name in an activity context, so this activity gets one
     * instance, built with the "mavericks:arg" extra as its argument.
     */
    @OptIn(InternalMavericksApi::class)
    protected val smsViewModel: SmsViewModel by lifecycleAwareLazy(this) {
        val viewModelClass = SmsViewModel::class.java
        val stateClass = SmsState::class.java
        val key = SmsViewModel::class.java.name
        MavericksViewModelProvider.get(
            viewModelClass,
            stateClass,
            ActivityViewModelContext(this, intent.extras?.get("mavericks:arg")),
            key
        )
    }

    /**
     * Besides the country check, a server result with code 30024 turns this on, so the next
     * request goes through Firebase.
     */
    private var useFirebaseSms: Boolean = false
    private val allowedCountryAbbreviations: MutableList<String> = mutableListOf()
    private var countDownTimer: ReacquireTimer? = null
    private lateinit var uiModel: FilterUiModel

    override fun invalidate() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the flag is computed, or isAllowedCountry would see an empty list and
        // always pick Firebase.
        loadAllowedCountryAbbreviations()
        super.onCreate(savedInstanceState)
        useFirebaseSms = !isAllowedCountry(countryAbbreviation)
        smsViewModel.setCountry(countryAbbreviation)
        setUiModel(FilterUiModel.create(countryAbbr = countryAbbreviation, enableGenderFilterFeature = false))
        // uniqueOnly delivers each sms result once, so a result is not replayed on every new
        // subscription.
        smsViewModel.onAsync(
            SmsState::sms,
            uniqueOnly(),
        ) { result ->
            if (getDialogManager().isDialogShowing()) getDialogManager().dismissDialog()
            if (result.isSuccess) {
                ServiceLocator.notifyClients(LoginListener::class.java, "onSmsSuccess")
            }else{
                // Only switches the route for the next request; the code is not sent again
                // automatically.
                if(result.code == 30024){
                    useFirebaseSms = true
                }
                result.message?.let {
                    if(it.isNotBlank()){
                        ToastUtils.make().setGravity(17,0,0).show(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so that its onFinish does not re-enable a button of a destroyed
        // activity.
        cancelCountDown()
    }

    protected fun getUseFirebaseSms(): Boolean = useFirebaseSms

    protected fun setUiModel(uiModel: FilterUiModel) {
        this.uiModel = uiModel
    }

    protected fun getVerificationId(): String? = verificationId

    protected fun setVerificationId(verificationId: String?) {
        this.verificationId = verificationId
    }

    protected fun getCountryAbbreviation(): String = countryAbbreviation

    protected fun setCountryAbbreviation(countryAbbreviation: String) {
        this.countryAbbreviation = countryAbbreviation
    }

    protected fun setUseFirebaseSms(useFirebaseSms: Boolean) {
        this.useFirebaseSms = useFirebaseSms
    }

    /**
     * The Firebase route keeps the plus sign and drops dashes, and the server route does the
     * reverse: "+886-912" becomes "+886912" for Firebase and "886-912" for the server.
     */
    protected fun requestVerificationCode(phoneNumber: String) {
        if (useFirebaseSms) {
            requestFirebaseSmsCode(phoneNumber.replace("-", ""))
        } else {
            requestSmsCode(phoneNumber.replace("+", ""))
        }
    }

    private fun requestSmsCode(phoneNumber: String) {
        smsViewModel.setPhoneNumber(phoneNumber)
        smsViewModel.sendSmsCode()
    }

    private fun requestFirebaseSmsCode(phoneNumber: String) {
        Firebase.auth.useAppLanguage()
        // The 60-second timeout matches the countdown length used in startCountDown.
        PhoneAuthOptions
            .newBuilder(Firebase.auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // Instant verification is ignored, so sign-in always goes through verifySMSCode
                // with a typed code.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) = Unit

                override fun onVerificationFailed(firebaseException: FirebaseException) {
                    LogUtil.e("BaseSmsActivity", "onVerificationFailed: ${firebaseException.message}")
                    getDialogManager().dismissDialog()
                    toast(firebaseException.localizedMessage)
                }

                override fun onCodeAutoRetrievalTimeOut(message: String) {
                    LogUtil.w("BaseSmsActivity", "onCodeAutoRetrievalTimeOut: $message")
                }

                // A new request replaces any earlier verificationId, so only the latest code can
                // be verified.
                override fun onCodeSent(verificationId: String, resendToken: PhoneAuthProvider.ForceResendingToken) {
                    setVerificationId(verificationId)
                    ServiceLocator.notifyClients(LoginListener::class.java, "onSmsSuccess")
                    getDialogManager().dismissDialog()
                }
            }).build()
            .also {
                PhoneAuthProvider.verifyPhoneNumber(it)
            }
    }

    /**
     * The preference holds a JSON array of country abbreviations. A blank value or an empty array
     * leaves the list empty, which makes every country use Firebase.
     */
    private fun loadAllowedCountryAbbreviations() {
        val smsCountries = AppPrefs.getString("chuanLanSms")
        if (smsCountries.isBlank()) return

        val smsCountriesList = JSON.parseArray(smsCountries, String::class.java)
        if (smsCountriesList.isNullOrEmpty()) return
        allowedCountryAbbreviations.addAll(smsCountriesList)
    }

    protected fun startCountDown(sendButton: View, countDownText: TextView) {
        sendButton.isEnabled = false
        // Runs for 60000 ms in 1000 ms ticks. Only onFinish re-enables the button, so
        // cancelCountDown leaves it disabled.
        countDownTimer = object : ReacquireTimer(countDownText, 60000L, 1000L) {
            override fun onFinish() {
                super.onFinish()
                sendButton.isEnabled = true
            }
        }.also { it.start() }
    }

    protected fun cancelCountDown() {
        countDownTimer?.cancel()
    }
}
