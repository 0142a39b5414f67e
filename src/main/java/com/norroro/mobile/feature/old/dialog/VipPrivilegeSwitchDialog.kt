/*
 * Shows a Compose-drawn dialog of two privilege switches, whose starting states and a VIP level
 * come from arguments set in newInstance. onCreateContentView installs a ComposeView, and initView
 * fills it with VipPrivilegeSwitchScreen. That screen sends confirm and upgrade events to the
 * onConfirm and onUpgradeVip callbacks and then dismisses.
 */
package com.norroro.mobile.feature.old.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils

class VipPrivilegeSwitchDialog: Hilt_VipPrivilegeSwitchDialog() {

    var onUpgradeVip: () -> Unit = {}
    /**
     * Receives the final trace and unknown switch states, in that order; the default does nothing,
     * so set it before the user can confirm.
     */
    var onConfirm: (Boolean, Boolean) -> Unit = { _, _ -> }

    /**
     * Read from arguments on first access; a missing or non-Int value falls back to 0, which makes
     * the vipLevel > 5 check false.
     */
    private val vipLevel by lazy {
        arguments?.get(KEY_VIP_LEVEL) as? Int ?: 0
    }

    private val traceEnabled by lazy {
        arguments?.get(KEY_TRACE_ENABLED) as? Boolean ?: false
    }

    private val unknownEnabled by lazy {
        arguments?.get(KEY_UNKNOWN_ENABLED) as? Boolean ?: false
    }

    companion object {
        private const val KEY_VIP_LEVEL = "vip_level"
        private const val KEY_TRACE_ENABLED = "trace_enabled"
        private const val KEY_UNKNOWN_ENABLED = "unknown_enabled"

        @JvmStatic
        fun newInstance(
            vipLevel: Int,
            traceEnabled: Boolean,
            unknownEnabled: Boolean
        ): VipPrivilegeSwitchDialog {
            return VipPrivilegeSwitchDialog().apply {
                // Width is 81% of ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives 874.8, which
                // becomes 874.
                setDialogWidth((ScreenUtils.getScreenWidth() * 0.81).toInt())
                // The lazy fields read these keys back; the two callback lambdas are not stored
                // here and keep whatever the caller assigns.
                arguments = bundleOf(
                    KEY_VIP_LEVEL to vipLevel,
                    KEY_TRACE_ENABLED to traceEnabled,
                    KEY_UNKNOWN_ENABLED to unknownEnabled
                )
            }
        }
    }

    /**
     * No layout resource; the content view is built in onCreateContentView.
     */
    override fun getLayoutRes(): Int = 0

    override fun onCreateContentView() {
        setContentView(ComposeView(appContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        })
    }

    /**
     * Renders nothing unless contentView is the ComposeView set in onCreateContentView.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        (contentView as? ComposeView)?.setContent {
            VipPrivilegeSwitchScreen(modifier = Modifier.fillMaxWidth().wrapContentHeight())
        }
    }

    @Composable
    fun VipPrivilegeSwitchScreen(modifier: Modifier = Modifier) {
        // Only levels above 5 pass true: level 5 passes false, level 6 passes true.
        VipPrivilegeSwitchContent(
            modifier,
            vipLevel > 5,
            traceEnabled,
            unknownEnabled,
            { dismiss() },
            { isTraceEnabled, isUnknownEnabled ->
                onConfirm.invoke(isTraceEnabled, isUnknownEnabled)
                // The callback runs before dismiss is requested.
                dismiss()
            },
            {
                onUpgradeVip.invoke()
                dismiss()
            },
            { message ->
                ToastUtils.make().setGravity(Gravity.BOTTOM, 0, 200).show(message)
            }
        )
    }

    override fun doBusiness() {
    }

    override fun onRestoreState(bundle: Bundle?) {
    }
}
