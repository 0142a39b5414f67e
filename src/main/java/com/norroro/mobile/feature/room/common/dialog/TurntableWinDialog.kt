/*
 * Shows a turntable win popup. The constructor inflates the layout, sizes the window without
 * dimming, starts the animated background and wires the confirm button. Callers then set a
 * listener and call bindWinner, which fills in the nick, avatar and gold, shows the button only to
 * the initiator and schedules a dismiss after 5000 ms.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import account.user.LoginApi
import app.image.AvatarLoader
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogTurntableWinBinding
import core.ServiceLocator

class TurntableWinDialog(context: Context) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {
    /**
     * Property initializers run before the init block, so setContentView there already has a
     * binding.
     */
    private val binding: DialogTurntableWinBinding = DialogTurntableWinBinding.inflate(layoutInflater)
    private var _delegate by weak<TurntableIUserWinDialogDelegate>()

    init {
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The width is the screen width minus 24 dp and the height is a fixed 400 dp. At 3 px
            // per dp, a 1080 px screen gives 1008 by 1200 px.
            setLayout(
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, 24f),
                DisplayUtils.dip2px(context, 400f)
            )
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        (binding.a.background as AnimationDrawable).start()

        binding.b.setOnClickListener(::onConfirmClicked)
    }

    /**
     * Only forwards to the listener if one is set, and does not close the dialog.
     */
    private fun onConfirmClicked(view: View) {
        getListener()?.onConfirm()
    }

    private fun dismissDelayed() {
        dismiss()
    }

    /**
     * Exceptions from the base dismiss and show are printed and not rethrown.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getListener(): TurntableIUserWinDialogDelegate? {
        return _delegate
    }

    /**
     * Every call posts another delayed dismiss on the button, even when the button is hidden.
     */
    fun bindWinner(avatar: String?, nick: String?, gold: Int, initiatorUid: Long) {

        binding.c.text = nick

        AvatarLoader.load(
            context,
            avatar,
            binding.f,
            true
        )

        binding.d.text = "$gold"

        val myUid = ServiceLocator.getCore(LoginApi::class.java).uid

        // Only the user who started the turntable sees the action button
        val isOwner = initiatorUid == myUid

        binding.b.visibility = if (isOwner) View.VISIBLE else View.GONE

        // Closes on its own after five seconds
        binding.b.postDelayed(::dismissDelayed, 5 * 1_000L)
    }

    fun setListener(listener: TurntableIUserWinDialogDelegate?) {
        _delegate = listener
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
