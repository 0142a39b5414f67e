package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lmlite.mobile.R

/**
 * Base of the old bottom-sheet dialogs. The sheet's own background is cleared so the layout draws
 * its own, and the sheet opens fully expanded to the height of [getRootContainer].
 */
abstract class DialogCommon(context: Context) : BottomSheetDialog(context) {

    /**
     * The root view of the inflated content; only valid after onCreate has set it.
     */
    abstract fun getRootContainer(): ViewGroup

    override fun onStart() {
        super.onStart()
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.color.transparent)
        val root = getRootContainer()
        // The height is known only after the first layout pass.
        root.post {
            behavior.peekHeight = root.height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Base of the old centred dialogs: no title bar and a transparent window, so the layout draws
     * its own background.
     */
    open class BaseDialog(context: Context) : AppCompatDialog(context) {

        override fun onCreate(savedInstanceState: Bundle?) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
