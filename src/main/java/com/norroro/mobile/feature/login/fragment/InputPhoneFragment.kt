package com.norroro.mobile.feature.login.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.norroro.mobile.feature.login.vm.InputPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Phone login step, pushed into LoginModuleActivity's container through UiMessage 898.
 */
@AndroidEntryPoint
class InputPhoneFragment : Fragment(), MavericksView {

    companion object {
        @JvmStatic
        fun newInstance() = InputPhoneFragment()
    }

    private val viewModel: InputPhoneViewModel by fragmentViewModel()

    override fun invalidate() {
        // no-op
    }
}
