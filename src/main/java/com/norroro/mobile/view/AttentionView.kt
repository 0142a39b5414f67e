package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.FansUser

/**
 * The avatar of a row in the fans and followed-users lists: the user's picture, round, with the
 * avatar placeholder while it loads or when the user has none.
 */
class AttentionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatarView = AppCompatImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [user]'s avatar (a followed user is a [FansUser] too). */
    fun setupAttentionView(user: FansUser) {
        Glide.with(this)
            .load(user.avatar)
            .circleCrop()
            .placeholder(R.drawable.ic_user_circle_avatar_placeholder)
            .error(R.drawable.ic_user_circle_avatar_placeholder)
            .into(avatarView)
    }
}
