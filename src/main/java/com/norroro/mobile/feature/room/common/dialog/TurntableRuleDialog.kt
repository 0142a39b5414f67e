/*
 * A plain dialog for turntable rules, as wide as the screen less dip2px(27 * 2.0f), closable by
 * back press, by an outside touch or by the close icon.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.juxiao.library_utils.DisplayUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogTurntableRuleBinding

class TurntableRuleDialog(context: Context) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    private val binding = DialogTurntableRuleBinding.inflate(layoutInflater)

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Any exception from showing the window is caught and printed, so calling show never throws to
     * the caller.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        setContentView(binding.root)
        // The width comes from subtracting dip2px(27 * 2.0f) from the screen width, and the height
        // wraps the content.
        window?.setLayout(
            DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(
                context,
                27 * 2.0f
            ), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

}
