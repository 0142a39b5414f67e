package com.norroro.mobile.feature.room.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.image.AvatarLoader
import com.juxiao.library_utils.DisplayUtils
import com.lmlite.mobile.R

/**
 * Small card with the avatar and nick of a turntable user; a tap anywhere closes it.
 */
class TurntableUserCardDialog(context: Context) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    private val avatarView = ImageView(context)
    private val nickView = TextView(context)

    init {
        val avatarSize = DisplayUtils.dip2px(context, 80f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(avatarView, LinearLayout.LayoutParams(avatarSize, avatarSize))
            addView(nickView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
            setOnClickListener { dismiss() }
        }
        nickView.setTextColor(android.graphics.Color.WHITE)
        nickView.gravity = Gravity.CENTER
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun bindUser(avatar: String?, nick: String?) {
        AvatarLoader.loadAvatar(context, avatar, avatarView, true)
        nickView.text = nick
    }
}
