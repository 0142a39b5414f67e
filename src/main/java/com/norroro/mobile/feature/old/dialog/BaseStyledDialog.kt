/*
 * An abstract dialog fragment that supplies a shared frame with a title, a content area, a button
 * container and a close button. onCreateView inflates the frame, assigns the public view fields,
 * and only then asks the subclass for its content through createContentView. onStart makes the
 * window transparent and full width with a height that wraps its content.
 */
package com.norroro.mobile.feature.old.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import com.norroro.mobile.view.StackLayout
import com.pelnemex.erban.databinding.DialogStyledBinding

abstract class BaseStyledDialog: AppCompatDialogFragment() {

    private var _binding: DialogStyledBinding? = null
    private val binding: DialogStyledBinding
        get() = _binding!!

    /**
     * These lateinit fields are assigned in onCreateView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: AppCompatTextView
    lateinit var overallFrameLayout: FrameLayout
    lateinit var contentContainer: FrameLayout
    lateinit var buttonContainer: StackLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogStyledBinding.inflate(LayoutInflater.from(context))
        binding.run {
            titleView = idCommonTextview
            overallFrameLayout = flInformationDialog
            contentContainer = commonIdContentContainer
            buttonContainer = commonIdButtonContainer

            close.setOnClickListener {
                dismiss()
            }
        }

        // content container
        contentContainer.addView(createContentView(LayoutInflater.from(context), contentContainer))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. The transparent
        // background lets the layout's own background show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * This is called once per onCreateView, after the fields above are set, with contentContainer
     * as the parent. This class adds the returned view itself, so the implementation must not
     * attach it, or addView throws IllegalStateException.
     */
    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View
}
