/*
 * Shows a full-screen dialog for receiving a lucky bag that cannot be cancelled by the user,
 * filled with uiModel's nick and goldNum. A click on g starts an endless rotation on b, disables g
 * so it cannot fire twice, and passes uiModel.luckyBagsId to _deleagete. dismiss() and
 * resetState() both stop the rotation and re-enable g. A caller can therefore call resetState() to
 * undo an open attempt without closing the dialog.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.databinding.DialogRoomRedPackageReceiveBinding

class RedPackageReceiveKtDialog(
    context: Context,
    private val uiModel: RedPackageReceiveUIModel
) : AppCompatDialog(context) {

    private lateinit var binding: DialogRoomRedPackageReceiveBinding

    /**
     * This receives the open click. When it is null, the click only starts the animation and
     * disables g.
     */
    var _deleagete: RoomEventListener? by weak()

    private val animator by lazy(LazyThreadSafetyMode.NONE) {
        // Two full turns, from 0 to 720 degrees, every 2500 ms, repeated until cancelled. It is
        // built on first use because it reads binding.b, which exists only after onCreate.
        ObjectAnimator.ofFloat(binding.b, "rotationY", 0.0f, 360.0f * 2.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2500L
        }
    }

    private fun cancelAnimator() {
        animator.cancel()
    }

    private fun onOpenClick(view: View) {
        animator.start()

        binding.g.isEnabled = false

        _deleagete?.onLuckyBagSelected(uiModel.luckyBagsId)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Resetting first cancels the animation before the window goes away. resetState reads binding,
     * so onCreate must have run before dismiss is called.
     */
    override fun dismiss() {
        resetState()

        super.dismiss()
    }

    fun resetState() {
        cancelAnimator()
        binding.g.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogRoomRedPackageReceiveBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * The window setup and click listeners run on each start, always after onCreate has inflated
     * binding.
     */
    override fun onStart() {
        super.onStart()

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)

            setAttributes(attributes)
        }

        // With both turned off, outside taps and the back key do nothing, so only the click
        // handled by onCloseClick closes the dialog from the user's side.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.e.text = uiModel.nick
        binding.f.text = uiModel.goldNum

        binding.g.setOnClickListener(::onOpenClick)
        binding.a.setOnClickListener(::onCloseClick)
    }


    companion object {
        fun newInstance(context: Context, uiModel: RedPackageReceiveUIModel): RedPackageReceiveKtDialog {
            return RedPackageReceiveKtDialog(context, uiModel)
        }
    }

}
