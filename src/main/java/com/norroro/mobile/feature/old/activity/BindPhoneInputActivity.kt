/*
 * Drives a phone-binding form. It reads a BindInfo and an operation mode from the launching
 * Intent, fills in the toolbar and country views, and lets the user pick a country, request an SMS
 * code and submit. The base class decides how codes are checked: when isAllowedCountry rejects the
 * country, codes go through Firebase, and submitting first verifies the code to get a token and
 * uid. Otherwise the typed code goes straight to the presenter's bindPhone. Results come back
 * through the PhoneBindView callbacks and the CoreEvent handlers. A success in mode 2 resets the
 * form into mode 3, while other successes request the user's own info, and its arrival closes the
 * screen.
 */
package com.norroro.mobile.feature.old.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import app.country.CountryRepository
import app.config.UserInfoListener
import app.config.UserInfoService
import app.image.loadImage
import by.kirich1409.viewbindingdelegate.viewBinding
import account.user.LoginListener
import com.blankj.utilcode.util.RegexUtils
import com.norroro.mobile.base.activity.BaseSmsActivity
import com.norroro.mobile.contract.PhoneBindPresenter
import com.norroro.mobile.contract.PhoneBindView
import com.norroro.mobile.feature.login.dialog.CountrySelectDialog
import com.norroro.mobile.feature.old.dialog.FilterUiModel
import com.norroro.mobile.feature.old.dialog.GenderType
import callback.SimpleTextWatcher
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityBinderPhoneInputBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.BindInfo
import com.pelnemex.xchat_core.bean.UserInfo
import language.AppLanguage
import core.CoreEvent
import core.ServiceLocator

@CreatePresenter(PhoneBindPresenter::class)
class BindPhoneInputActivity : BaseSmsActivity<PhoneBindView, PhoneBindPresenter>(), PhoneBindView {

    /**
     * The delegate binds to the layout set in onCreate, so binding must not be read before
     * setContentView has run.
     */
    private val binding: ActivityBinderPhoneInputBinding by viewBinding(ActivityBinderPhoneInputBinding::bind)
    /**
     * Kept so that onDestroy can detach this same watcher instance from all three fields.
     */
    private var textWatcher: SimpleTextWatcher? = null

    // Operation mode passed in via "PHONE_OPERATOR"
    private var phoneOperator = 1

    /**
     * May be null. When it is null or has no country, the country views keep their layout defaults
     * and the phone prefill in mode 2 gets no value.
     */
    private var bindInfo: BindInfo? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_binder_phone_input)

        // API 33 added the typed getParcelableExtra overload; older releases only have the untyped
        // one.
        bindInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BIND_INFOcheckOldPhoneNumberResult", BindInfo::class.java)
        } else {
            intent.getParcelableExtra("BIND_INFOcheckOldPhoneNumberResult")
        }
        // A missing extra falls back to 1, which selects the bind-number title.
        phoneOperator = intent.getIntExtra("PHONE_OPERATOR", 1)

        binding.toolbar.setTitle(
            getString(
                when (phoneOperator) {
                    1 -> R.string.s_bind_mobile_number
                    2 -> R.string.change_bind_phone
                    else -> R.string.s_verify_old_mobile_number
                }
            )
        )
        bindInfo?.also { bindInfo ->
            bindInfo.country?.also { countryInfo ->
                setCountryAbbreviation(countryInfo)
                // The abbreviation is stored first because the SMS view model, the Firebase
                // decision and the filter model all read it back through getCountryAbbreviation.
                smsViewModel.setCountry(getCountryAbbreviation())
                // Firebase SMS is used exactly when isAllowedCountry rejects the country. The same
                // flag later decides how submitForm checks the code and what it sends.
                setUseFirebaseSms(!isAllowedCountry(getCountryAbbreviation()))
                setUiModel(FilterUiModel.create(countryAbbr = getCountryAbbreviation(), enableGenderFilterFeature = false))

                // Looks up the country by abbreviation to fill in the dial code, the name in the
                // system language, and the icon.
                val youCo = CountryRepository.getCountryByShort(getCountryAbbreviation())
                binding.dialCodeView.setText("+${youCo?.countryCode}")
                binding.countryNameView.text = youCo?.getCountryName(AppLanguage.getSystemLanguageType())
                binding.ivCountry.loadImage(this, youCo?.countryIcon, 0, 0)
            }
        }

        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }

        // Enables submit only while both the phone and code fields are non-empty. The password
        // field is watched too, but isFormValid ignores it; submitForm checks the password
        // instead.
        textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.btnSubmitView.isEnabled = isFormValid()
            }
        }
        binding.pinCodeView.addTextChangedListener(textWatcher)
        binding.phoneNumberEditText.addTextChangedListener(textWatcher)
        binding.passwordView.addTextChangedListener(textWatcher)

        binding.countryCodeView.setOnClickListener {
            showSelectionDialog()
        }

        binding.verificationCodeTextView.setOnClickListener {
            sendVerificationCode()
        }

        binding.btnSubmitView.setOnClickListener {
            onConfirmClick()
        }
        // Mode 2 prefills the phone from rawPhone and hides the password, so submitForm skips the
        // password check there; every other mode requires a password.
        if (phoneOperator == 2) {
            binding.phoneNumberEditText.setText(bindInfo?.rawPhone)
            binding.passwordView.visibility = View.GONE
        } else {
            binding.passwordView.visibility = View.VISIBLE
        }
    }

    /**
     * The progress dialog is shown before validation, so each early return in submitForm has to
     * dismiss it.
     */
    private fun onConfirmClick() {
        getDialogManager().showProgressDialog(this)
        submitForm()
    }

    private fun isFormValid(): Boolean {
        return StringUtils.isNotEmpty(binding.phoneNumberEditText.text) &&
            StringUtils.isNotEmpty(binding.pinCodeView.text)
    }

    private fun showSelectionDialog() {
        val dialog = CountrySelectDialog.create(this, FilterUiModel.create(GenderType.All, null, false, null))
        dialog.setListener(this)
        dialog.show()
    }

    /**
     * Joins the dial code and the number with a hyphen. For example, "+44" and "7700900123" give
     * "+44-7700900123".
     */
    private fun getFullPhone(): String {
        return "${binding.dialCodeView.text?.toString()}-${binding.phoneNumberEditText.text?.toString()}"
    }

    private fun sendVerificationCode() {
        val phone = binding.phoneNumberEditText.text
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.input_phone))
            return
        }
        // Only digits pass, so "770 090" fails on the space. The empty case is caught above, so
        // the pattern's match on an empty string never comes into play.
        if (!RegexUtils.isMatch("[0-9]*", phone)) {
            toast(R.string.phone_regex)
            return
        }
        getDialogManager().showLoading()
        // Sends the full dial-code-prefixed phone. When LoginListener reports success,
        // onSmsSuccess starts the resend countdown.
        requestVerificationCode(getFullPhone())
    }

    private fun submitForm() {
        val message = binding.pinCodeView.text.toString()
        val pwd = binding.passwordView.text.toString()
        // A password is only required while its field is visible, that is, outside mode 2 or after
        // resetForChangePhone.
        if (binding.passwordView.visibility == View.VISIBLE && pwd.isBlank()) {
            getDialogManager().dismissDialog()
            toast(R.string.confirm_password_fail)
            return
        }
        // With Firebase, a code can only be checked once requestVerificationCode has produced a
        // verification id, so a missing id is reported the same way as an empty code.
        if (getUseFirebaseSms()) {
            if (getVerificationId().isNullOrBlank()) {
                getDialogManager().dismissDialog()
                toast(getString(R.string.s_the_verification_code_cannot_be_empty))
                return
            }
        }
        if (message.isBlank()) {
            getDialogManager().dismissDialog()
            toast(R.string.s_the_verification_code_cannot_be_empty)
            return
        }

        if (getUseFirebaseSms()) {
            // Firebase path: the code is verified first, and bindPhone then gets the resulting
            // token and uid instead of the raw code.
            verifySMSCode(message) { firebaseSmsIdToken, firebaseAuthUid ->
                mvpPresenter?.bindPhone(
                    getFullPhone(), pwd, binding.dialCodeView.text.toString(),
                    phoneOperator, firebaseSmsIdToken, firebaseAuthUid
                )
            }
        } else {
            // Server SMS path: the token and uid are empty strings, and the typed code goes in the
            // extra last argument.
            mvpPresenter?.bindPhone(
                getFullPhone(), pwd, binding.dialCodeView.text.toString(),
                phoneOperator, "", "", message
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFilterUpdated(uiModel: FilterUiModel) {
        super.onFilterUpdated(uiModel)

        binding.countryNameView.text =
            uiModel.countryRegionInfo?.getCountryName(AppLanguage.getSystemLanguageType())
        binding.dialCodeView.setText("+${uiModel.countryRegionInfo?.countryCode}")
        binding.ivCountry.loadImage(this, uiModel.countryIconDrawable, 0, 0)
    }

    override fun showBindInfo(phone: com.pelnemex.xchat_core.bean.BindInfo?) {

    }

    /**
     * Moves the form to mode 3. It clears all fields, makes the phone field editable again, shows
     * the password and stops any running countdown so that a fresh code can be requested.
     */
    fun resetForChangePhone() {
        phoneOperator = 3
        binding.toolbar.setTitle(getString(R.string.change_bind_phone))
        binding.pinCodeView.setText("")
        binding.phoneNumberEditText.setText("")
        binding.passwordView.setText("")
        binding.phoneNumberEditText.isFocusable = true
        binding.phoneNumberEditText.isFocusableInTouchMode = true
        binding.phoneNumberEditText.isEnabled = true
        binding.passwordView.visibility = View.VISIBLE
        binding.verificationCodeTextView.isEnabled = true
        binding.verificationCodeTextView.text = getString(R.string.register_verify_code)
        cancelCountDown()
        binding.verificationCodeTextView.isClickable = true
    }

    /**
     * A success in mode 2 leads to the next step instead of closing. Otherwise, if the presenter
     * holds the user's info, a self-info request is made, and its answer reaches
     * onRequestUserInfo, which finishes the screen.
     */
    override fun onBindSuccess(type: Int) {
        getDialogManager().dismissDialog()
        if (phoneOperator == 2) {
            resetForChangePhone()
        } else {
            if (mvpPresenter?.myInfo != null) {
                ServiceLocator.getCore(UserInfoService::class.java).requestSelfInfo()
            }
        }
    }

    override fun onThirdBindSuccess(thirdType: Int) {

    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onSmsFail(errorStr: String?) {
        toast(errorStr)
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // Ignores info about other users, so only the current user's refresh shows the toast and
        // closes the screen.
        if (userInfo != null && userInfo.uid == getCurrentUserId()) {
            toast(getString(R.string.s_operate_successfully))
            finish()
        }
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onSmsSuccess() {
        // Starts the resend countdown on the code button, tied to the phone field.
        startCountDown(binding.phoneNumberEditText, binding.verificationCodeTextView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher from every field it was added to and then drops the reference.
        binding.phoneNumberEditText.removeTextChangedListener(textWatcher)
        binding.pinCodeView.removeTextChangedListener(textWatcher)
        binding.passwordView.removeTextChangedListener(textWatcher)
        textWatcher = null
    }

    override fun showSwitchRoomDialog(switchRoomUid: Long, switchRoomType: Int) {

    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    companion object {

        @JvmStatic
        fun launch(context: Context, bindInfo: BindInfo?, type: Int) {
            val intent = Intent(context, BindPhoneInputActivity::class.java)
            intent.putExtra("PHONE_OPERATOR", type)
            intent.putExtra("BIND_INFOcheckOldPhoneNumberResult", bindInfo)
            context.startActivity(intent)
        }
    }
}
