/*
 * Shows the lucky pulls rules in a dialog anchored to the bottom, with a body drawn by Compose.
 * onCreateContentView builds a full-size ComposeView and passes it to setContentView.
 * onViewCreated then fills that view with LuckyPullsRulesContent. newInstance returns an instance
 * already set up with full width, a fixed height, bottom gravity and a window animation.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rules

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.blankj.utilcode.util.SizeUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.lmlite.mobile.R

class LuckyPullsRulesDialog : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        // No layout resource is used here, because the content view is built in code instead.
        return 0
    }

    override fun onCreateContentView() {
        ComposeView(appContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when that view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
        }.also {
            setContentView(it)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, contentView: View) {
        if (contentView is ComposeView) {
            contentView.setContent {
                LuckyPullsRulesContent()
            }
        }
    }

    override fun initListener() = Unit

    override fun onRestoreState(savedInstanceState: Bundle?) = Unit

    companion object {
        @JvmStatic
        fun newInstance(): LuckyPullsRulesDialog {
            return LuckyPullsRulesDialog().apply {
                setGravity(Gravity.BOTTOM)
                setAnimationStyle(R.style.ErbanCommonWindowAnimationStyle)
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                // 290dp converted to pixels
                setHeight(SizeUtils.dp2px(290.0f))
            }
        }
    }
}
