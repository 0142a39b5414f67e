/*
 * Builds a message dialog in code: build packs every option into the fragment arguments and fixes
 * the width, and onCreateContentView reads the options back to lay out the title, the scroll area
 * and the buttons. Options kept in arguments survive recreation of the fragment. The confirm
 * listener is a plain field set after build, so a recreated dialog has no listener until it is set
 * again.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment

/**
 * The app's plain message dialog: a title, a scrolling message and a confirm button, with a cancel
 * button when showCancel is set. Confirm runs the listener set by [setOnConfirmListener], then
 * dismisses; cancel only dismisses.
 */
class AppCommonDialog : BaseDialogFragment() {

    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    override fun onCreateContentView() {
        // With no arguments, every option takes its default: no title or message, no cancel
        // button, not cancelable, the default labels and a wrapped height.
        val args = arguments ?: Bundle()
        val context = requireContext()
        val padding = dp(20)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, dp(12))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
        }
        root.addView(TextView(context).apply {
            text = args.getString(KEY_TITLE)
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
        })
        // contentHeight goes straight into LayoutParams, so it is either a size in pixels or a
        // LayoutParams constant; with a fixed height, a long message scrolls inside the
        // ScrollView.
        val contentHeight = args.getInt(KEY_CONTENT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.addView(ScrollView(context).apply {
            addView(TextView(context).apply {
                text = args.getString(KEY_CONTENT)
                setTextColor(Color.DKGRAY)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            })
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight).apply {
            topMargin = dp(12)
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        if (args.getBoolean(KEY_SHOW_CANCEL)) {
            // Each button gets zero width and weight 1, so with cancel shown the two buttons split
            // the row equally with cancel first; without cancel, confirm fills the row.
            buttons.addView(button(args.getString(KEY_CANCEL_TEXT) ?: getString(R.string.s_cancel), Color.GRAY) {
                dismiss()
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        buttons.addView(button(args.getString(KEY_CONFIRM_TEXT) ?: getString(R.string.s_confirm), Color.parseColor("#8B5CF6")) {
            onConfirmListener?.invoke()
            dismiss()
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(16)
        })
        // Read from the arguments each time the view is built, so it is applied again after
        // recreation.
        isCancelable = args.getBoolean(KEY_CANCELABLE)
        setContentView(root)
    }

    private fun button(label: String, color: Int, onClick: () -> Unit): View =
        TextView(requireContext()).apply {
            text = label
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setPadding(0, dp(10), 0, dp(10))
            setOnClickListener { onClick() }
        }

    /**
     * Converts dp to pixels with this fragment's display metrics and truncates the result: 20dp at
     * density 2.75 is 55px. It needs resources, so it only works once the fragment is attached.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"
        private const val KEY_SHOW_CANCEL = "showCancel"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_CONFIRM_TEXT = "confirmText"
        private const val KEY_CANCEL_TEXT = "cancelText"
        private const val KEY_CONTENT_HEIGHT = "contentHeight"

        /**
         * showCancel adds the cancel button; cancelable lets back and an outside touch close the
         * dialog. A null confirmText or cancelText keeps the default label; contentHeight fixes
         * the height of the message area (it wraps the message by default).
         */
        @JvmStatic
        fun build(
            title: String,
            content: String,
            showCancel: Boolean = false,
            cancelable: Boolean = false,
            confirmText: String? = null,
            cancelText: String? = null,
            contentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        ): AppCommonDialog = AppCommonDialog().apply {
            // A null confirmText or cancelText is stored as null, which the ?: in
            // onCreateContentView turns into the default label.
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_CONTENT, content)
                putBoolean(KEY_SHOW_CANCEL, showCancel)
                putBoolean(KEY_CANCELABLE, cancelable)
                putString(KEY_CONFIRM_TEXT, confirmText)
                putString(KEY_CANCEL_TEXT, cancelText)
                putInt(KEY_CONTENT_HEIGHT, contentHeight)
            }
            // build runs before the fragment is attached, so the 300dp width uses the system
            // display metrics; at density 3 that gives 900px.
            setWidth(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300f, android.content.res.Resources.getSystem().displayMetrics
            ).toInt())
        }
    }
}
