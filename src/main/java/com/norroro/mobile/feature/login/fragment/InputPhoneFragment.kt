/*
 * Phone login screen driven by two view models: InputPhoneViewModel holds the phone, the country
 * and the registration check, and the activity's LoginModuleViewModel checks the SMS code. Next
 * stores the phone and starts the check; its answer reveals the password field and, for a new
 * number, the code field once an SMS is requested. Confirm then either logs in or checks the code,
 * and a good code leads to registerByPhone. Login results come back as CoreEvent calls, received
 * only between onViewCreated and onDestroyView.
 */
package com.norroro.mobile.feature.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import account.user.LoginApi
import account.user.LoginListener
import app.country.CountryRepository
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.lmlite.mobile.R
import com.norroro.mobile.feature.login.Country
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity
import com.norroro.mobile.feature.login.vm.InputPhoneViewModel
import com.norroro.mobile.feature.login.vm.LoginModuleViewModel
import com.pelnemex.erban.libcommon.utils.GiftPicItem
import core.CoreEvent
import core.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint
import loginstate.InputPhoneState
import loginstate.LoginModuleState

/**
 * Phone login step, pushed into LoginModuleActivity's container through UiMessage 898: a registered
 * number logs in with its password; a new one gets an SMS code, checked before it registers.
 */
@AndroidEntryPoint
class InputPhoneFragment : Fragment(R.layout.fragment_input_phone), MavericksView {

    companion object {
        @JvmStatic
        fun newInstance() = InputPhoneFragment()
    }

    private val viewModel: InputPhoneViewModel by fragmentViewModel()
    private val loginModuleViewModel: LoginModuleViewModel by activityViewModel()

    /**
     * Reads a field's trimmed text; throws if the view or the field is missing.
     */
    private fun text(id: Int) = requireView().requireViewById<EditText>(id).text.toString().trim()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServiceLocator.addClient(this)
        // Preselects the country matching the short name from GiftPicItem.getCountryShort, when
        // the repository has one.
        CountryRepository.getCountryByShort(GiftPicItem.getCountryShort(requireContext()))?.let {
            viewModel.setCountry(Country(it.countryName, it.countryShort, it.countryIcon, it.countryCode))
        }
        view.requireViewById<View>(R.id.tv_next).setOnClickListener {
            // An empty phone only shows a toast.
            if (text(R.id.et_phone).isEmpty()) return@setOnClickListener ToastUtils2.show(R.string.input_phone)
            viewModel.setPhone(text(R.id.et_phone))
            viewModel.checkPhone()
        }
        view.requireViewById<View>(R.id.tv_confirm).setOnClickListener {
            withState(viewModel) { state ->
                if (state.registered() == true) {
                    ServiceLocator.getCore(LoginApi::class.java).loginByPhone(state.phone, text(R.id.et_password), state.country?.short ?: "")
                } else {
                    loginModuleViewModel.checkSmsCode(state.phone, text(R.id.et_code))
                }
            }
        }
        // uniqueOnly keeps an answer already handled from firing again when the view is recreated;
        // a failed check only shows its message.
        viewModel.onAsync(InputPhoneState::registered, uniqueOnly(), { ToastUtils2.show(it.message) }) { registered ->
            if (!registered) viewModel.sendSmsCode()
            view.requireViewById<View>(R.id.et_code).isVisible = !registered
            view.requireViewById<View>(R.id.et_password).isVisible = true
            view.requireViewById<View>(R.id.tv_confirm).isVisible = true
        }
        viewModel.onAsync(InputPhoneState::smsCodeRequest, uniqueOnly(), { ToastUtils2.show(it.message) }) {
            if (!it.isSuccess) ToastUtils2.show(it.message)
        }
        // A checked code registers with the phone from state, the code and the typed password; the
        // other arguments are empty strings.
        loginModuleViewModel.onAsync(LoginModuleState::checkedSmsCode, uniqueOnly(), { ToastUtils2.show(it.message) }) { code ->
            ServiceLocator.getCore(LoginApi::class.java)
                .registerByPhone("", "", "", withState(viewModel) { it.phone }, code, text(R.id.et_password), "")
        }
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onRegister(phone: String, pwd: String) {
        // Opens the profile form only while this screen is visible.
        if (isVisible) RegisterInfoFillOutActivity.start(requireContext())
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onRegisterFail(code: Int, error: String?) {
        if (isVisible) ToastUtils2.show(error)
    }

    override fun onDestroyView() {
        ServiceLocator.removeClient(this)
        super.onDestroyView()
    }

    override fun invalidate() {
        // no-op
    }
}
