/*
 * View callbacks for binding screens; each has an empty default body, so implementers override
 * only the ones they need.
 */
package com.norroro.mobile.contract

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.xchat_core.bean.BindInfo

interface PhoneBindView : IMvpBaseView {

    fun showBindInfo(phone: BindInfo?) {
    }

    fun onBindSuccess(type: Int) {
    }

    fun onThirdBindSuccess(thirdType: Int) {
    }
}
