/*
 * Shows a confirm dialog with a user's avatar, nickname and a gender-dependent warning, filled
 * from the AVATAR, NICK and GENDER arguments. initArguments copies those into fields, and
 * onViewCreated binds the views and calls populateViews. Confirm forwards to the inherited
 * singleClickListener before closing, while cancel only closes.
 */
package com.norroro.mobile.feature.old.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.juxiao.androidx.widget.DrawableTextView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment
import app.image.AvatarLoader

class UnlockLovesBindDialog : BaseDialogFragment<Any>() {

    companion object

    private lateinit var ivAvatar: ImageView
    private lateinit var tvNick: TextView
    private lateinit var tvTips: TextView
    private lateinit var dtConfirm: DrawableTextView
    private lateinit var dtCancel: DrawableTextView

    /**
     * These defaults are what populateViews shows if the arguments never set them: a missing
     * AVATAR or NICK string becomes "" and a missing GENDER reads as 0.
     */
    private var avatarUrl: String = ""
    private var nickname: String = ""
    private var gender: Int = 0

    private fun onConfirmClick(view: View) {
        singleClickListener?.onBtnClick()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        // Cancel notifies nobody; only confirm reaches singleClickListener.
        dismiss()
    }

    private fun populateViews() {
        tvNick.text = nickname
        // Only gender 2 gets the first text. Any other value, including 0 when GENDER is absent,
        // gets the pay text. Both texts come from string resources.
        tvTips.text = if (gender == 2) getString(R.string.unlocked_cannot_recovery) else getString(R.string.pay_unlocked_cannot_recovery)
        AvatarLoader.loadAvatar(context, avatarUrl, ivAvatar, true)
    }

    override fun initArguments(arguments: Bundle) {
        avatarUrl = arguments.getString("AVATAR") ?: ""
        nickname = arguments.getString("NICK") ?: ""
        gender = arguments.getInt("GENDER")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)!!
        tvNick = view.findViewById<TextView>(R.id.nickname_text_view)!!
        tvTips = view.findViewById<TextView>(R.id.tv_tips)!!
        // Must stay after the three lookups above, because populateViews reads those lateinit
        // views and would throw if any were still unset.
        populateViews()
        dtConfirm = view.findViewById<DrawableTextView>(R.id.dt_confirm)!!
        dtCancel = view.findViewById<DrawableTextView>(R.id.dt_cancel)!!
        dtConfirm.setOnClickListener { onConfirmClick(it) }
        dtCancel.setOnClickListener { onCancelClick(it) }
    }

    override fun setContentLayoutId(): Int {
        return R.layout.layout_unlock_loves_bind
    }
}
