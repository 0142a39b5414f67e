/*
 * Shows the MVP result at the end of a PK: a background picked by the winning camp, the user's
 * name and round avatar, and a three-second countdown after which the dialog closes itself. It
 * takes part in a dialog chain: intercept stores the chain and shows the dialog on the chain
 * fragment's child fragment manager, and dismissing the dialog calls process on that chain so the
 * next step runs. newInstance packs the arguments, and they are read lazily on first use.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogPkEndMvpResultBinding
import dimens.Dimens2
import app.image.loadImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PkEndMvpResultDialog : BaseDialogFragment(), DialogInterceptor {
    /**
     * ///////////////////////////////////////////////////////////////////////////////////////////
     * Base
     * ///////////////////////////////////////////////////////////////////////////////////////////
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onContentViewCreated(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initView() {
        val winCampType = winCamp;
        // Camp 1 gets the underdog MVP background and camp 2 the winner background; any other
        // value clears the image, including the default 0 used when the argument is missing.
        when (winCampType) {
            1 -> {
                binding.ivMvpBg.setImageResource(R.drawable.bg_pk_underdog_mvp)
            }

            2 -> {
                binding.ivMvpBg.setImageResource(R.drawable.bg_pk_winner_mvp)
            }

            else -> {
                binding.ivMvpBg.setImageResource(0)
            }
        }
        binding.tvUserName.text = userName;

        binding.ivUserImage.loadImage(
            getAppContext(),
            userImage,
            Dimens2.size60Dp,
            Dimens2.size60Dp,
            isCircle = true
        )

        countDown()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pk_end_mvp_result
    }

    /**
     * ///////////////////////////////////////////////////////////////////////////////////////////
     * View
     * ///////////////////////////////////////////////////////////////////////////////////////////
     */
    private val binding by viewBinding(DialogPkEndMvpResultBinding::bind)

    private val userName: String by lazy {
        arguments?.get("user_name") as? String ?: ""
    }
    private val userImage: String by lazy {
        arguments?.get("user_image") as? String ?: ""
    }
    private val winCamp: Int by lazy {
        arguments?.get("win_camp") as? Int ?: 0
    }

    private var dialogChain: DialogChain? = null

    /**
     * ///////////////////////////////////////////////////////////////////////////////////////////
     * Internal
     * ///////////////////////////////////////////////////////////////////////////////////////////
     */
    private fun countDown() {
        // Trace: the label shows "3 s", then "2 s", then "1 s", each followed by a one-second
        // wait, and then count reaches 0 and the dialog dismisses, about three seconds in all;
        // lifecycleScope cancels the loop if the fragment is destroyed first.
        var count = 3
        lifecycleScope.launch {
            while (count > 0) {
                binding.tvCountDown.setText("${count} s")
                count--
                delay(1000L)
                if (count == 0) {
                    dismiss()
                }
            }
        }
    }

    /**
     * ///////////////////////////////////////////////////////////////////////////////////////////
     * DialogInterceptor
     * ///////////////////////////////////////////////////////////////////////////////////////////
     */
    override fun intercept(chain: DialogChain) {
        // The chain is kept before showing so onDismiss can advance it; if the chain has no
        // fragment, the dialog is never shown.
        this.dialogChain = chain
        val fragment = chain.fragment ?: return
        val manager = fragment.childFragmentManager ?: return
        show(manager, "PkEndMvpResultDialog")
    }

    override fun clear() {
        // Only a dialog that is attached and on screen is dismissed; otherwise the call does
        // nothing.
        if (!isAdded || !isVisible) return
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogChain = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Advances the chain once, then drops it so a second dismiss callback cannot advance it
        // again.
        dialogChain?.process()
        dialogChain = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            winCamp: Int,
            userName: String,
            userImage: String
        ): PkEndMvpResultDialog {
            return PkEndMvpResultDialog().apply {
                arguments = bundleOf(
                    "user_name" to userName,
                    "user_image" to userImage,
                    "win_camp" to winCamp
                )
                // Passes the full screen width to the base dialog's width setting.
                setDialogWidth(ScreenUtils.getScreenWidth())
            }
        }
    }
}
