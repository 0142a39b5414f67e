/*
 * Shows an update prompt built from an UpdateTipsModel and takes part in a dialog chain: intercept
 * stores the chain and shows the dialog, and dismiss hands control back through chain.process.
 * onCreate inflates the binding, onStart fills it and sets the window and cancel rules, and the
 * update button runs onRenewClick. When isForce is set, back and outside touches cannot cancel the
 * dialog and onRenewClick leaves it open, so a forced prompt stays until clear or another dismiss
 * call closes it.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAppUpdateTipsBinding
import com.pelnemex.erban.libcommon.utils.MmkvUtil

class AppUpdateTipsDialog(context: Context, private val preloadModel: UpdateTipsModel) : DialogCommon.BaseDialog(context), DialogInterceptor {

    private lateinit var binding: DialogAppUpdateTipsBinding

    /**
     * Set only by intercept; it stays null when the dialog is shown without a chain, and then
     * dismiss skips process.
     */
    private var chain: DialogChain? = null

    private fun onRenewClick() {
        AnalyticsLogger.logEventWithParams("click_renew_button")

        // Type 1 hands off to AppUpdateHelper; any other value opens a view intent on a url.
        if (preloadModel.updateType == 1) {
            AppUpdateHelper.startUpdate(context)
        } else {
            var downloadUrl = preloadModel.downloadUrl
            val packageName = context.packageName

            // Fall back to the store listing when no download url is given
            if (downloadUrl.isNullOrBlank()) {
                downloadUrl = "market://details?id=$packageName"
            }

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(downloadUrl)
                context.startActivity(intent)

                // Only a non-forced prompt records its close time and dismisses; this step is not
                // reached if startActivity throws.
                if (!preloadModel.isForce) {
                    MmkvUtil.put("updataDialogDissTime", System.currentTimeMillis())
                    dismiss()
                }
            } catch (activityNotFoundException: ActivityNotFoundException) {
                ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")), null)
            }
        }
    }

    private fun onRenewButtonClick(view: View) {
        onRenewClick()
    }

    override fun clear() {
        if (isShowing) dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Process runs after the window is gone, and the field is then cleared so a later dismiss
        // call does not process the same chain twice.
        chain?.process()
        chain = null
    }

    override fun intercept(chain: DialogChain) {
        this.chain = chain
        show()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = DialogAppUpdateTipsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.tvDescription.movementMethod = null
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            attributes.dimAmount = 0.3f
            setGravity(Gravity.CENTER)
            // Assigning the attributes back to the window makes it apply the changed dimAmount.
            attributes = attributes
        }

        setCanceledOnTouchOutside(!preloadModel.isForce)
        setCancelable(!preloadModel.isForce)

        binding.tvDescription.text = preloadModel.description
        binding.tvVersion.text = "${context.getString(R.string.s_1590_version)} ${preloadModel.subtitle}"
        binding.btnUpdate.setOnClickListener { onRenewButtonClick(it) }

        // Lets a long description scroll inside its TextView; onDetachedFromWindow removes it
        // again.
        binding.tvDescription.movementMethod = ScrollingMovementMethod.getInstance()

        // Mirrors the header image horizontally under right-to-left layout.
        if (RtlUtils.isRtl()) {
            binding.ivHeader.scaleX = -1f
        }
    }
}
