package com.norroro.mobile.feature.old.fragment

import androidx.fragment.app.Fragment
import com.lmlite.mobile.R

/**
 * The tenapay account-binding page shown by TenapayBindAccountActivity.
 */
class TenapayBindAccountFragment : Fragment(R.layout.fragment_tenapay_bind_account) {

    companion object factory {
        @JvmStatic
        fun newInstance(): TenapayBindAccountFragment = TenapayBindAccountFragment()
    }
}
