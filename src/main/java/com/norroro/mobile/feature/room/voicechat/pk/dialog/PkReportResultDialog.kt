/*
 * Shows each camp's gift total of a finished PK as centered text and takes its turn in a
 * DialogChain as a DialogInterceptor: intercept shows it, and dismissing it by any route hands
 * control on to the chain's next link.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.StringUtils as ValueFormat
import com.pelnemex.xchat_core.bean.AudioPkModel

/**
 * The camp report of a finished PK: each camp's gift total. Second link of the PK result chain,
 * after the MVP dialog and before the rewards.
 */
class PkReportResultDialog : BaseDialogFragment(), DialogInterceptor {

    /**
     * Read lazily from the arguments, so it is restored with them after recreation; a missing
     * value, or one of another type, gives null.
     */
    private val audioPkModel: AudioPkModel? by lazy {
        arguments?.getSerializable("audio_pk_model") as? AudioPkModel
    }

    private var dialogChain: DialogChain? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_pk_report_result
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Without a model, the content view stays as the layout defines it, with no report added.
        val model = audioPkModel ?: return
        // Camp type 1 is the red camp, as on the seats.
        val report = model.campDetail.joinToString("\n") { camp ->
            val campName = StringUtils.getString(if (camp.campType == 1) R.string.s_1570_pk_red else R.string.s_1570_pk_blue)
            // Each camp gives one line made of its name, a colon and its formatted total, joined
            // in campDetail order, so two camps give two lines.
            campName + ": " + ValueFormat.formatValue(camp.sendTol.toLong())
        }
        val reportView = AppCompatTextView(contentView.context)
        reportView.setTextColor(Color.WHITE)
        reportView.textSize = 16f
        reportView.gravity = Gravity.CENTER
        reportView.text = report
        (contentView as? ViewGroup)?.addView(
                reportView,
                FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                )
        )
        // A tap anywhere on the content dismisses the dialog, which moves the chain on through
        // onDismiss.
        contentView.setOnClickListener { dismiss() }
    }

    override fun intercept(chain: DialogChain) {
        this.dialogChain = chain
        // The chain's fragment hosts the dialog in its child FragmentManager; with no fragment,
        // nothing is shown.
        val fragment = chain.fragment ?: return
        show(fragment.childFragmentManager, "PkReportResultDialog")
    }

    override fun clear() {
        // Dismisses only a dialog that is added and visible; dismissing runs onDismiss, so this
        // also moves the chain on.
        if (!isAdded || !isVisible) return
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogChain = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Moves the chain on to the next dialog, once.
        dialogChain?.process()
        dialogChain = null
    }

    companion object {
        @JvmStatic
        fun newInstance(audioPkModel: AudioPkModel): PkReportResultDialog {
            return PkReportResultDialog().apply {
                arguments = bundleOf("audio_pk_model" to audioPkModel)
                setDialogWidth(ScreenUtils.getScreenWidth())
            }
        }
    }
}
