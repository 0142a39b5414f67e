package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.UserInfo

/**
 * One row of the certification page (layout_bill_item_view): its text shows the row's state.
 */
class BillItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val statusView: TextView

    init {
        inflate(context, R.layout.layout_bill_item_view, this)
        statusView = findViewById(R.id.tv_bill_item_status)!!
    }

    /** Shows the user's bound phone, or the unbound text when there is none. */
    fun setupAuthenticationName(userInfo: UserInfo) {
        val phone = userInfo.phone
        statusView.text = if (phone.isNullOrEmpty()) context.getString(R.string.un_bind) else phone
    }

    /** Shows the review state of the user's audit: one entry of authentication_status per value. */
    fun setAuthenticationStatus(status: Int) {
        statusView.text = resources.getStringArray(R.array.authentication_status).getOrElse(status) { "" }
    }
}
