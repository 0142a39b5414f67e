/*
 * Shows a dialog with an image and a title taken from a preload model, and its close button
 * dismisses it. The binding is created in onCreate, so requireBinding throws a null-pointer error
 * if it is used before then. onStart reloads the image and resets the title each time the dialog
 * starts.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import app.image.loadImageInternal
import com.pelnemex.erban.databinding.DialogDailyCheckInCompletedBinding

class DailyCheckInCompletedDialog(
    private val preloadModel: DailyCheckInCompletedPreloadModel,
    context: Context,
) : DialogCommon.BaseDialog(
    context = context
) {
    private var binding: DialogDailyCheckInCompletedBinding? = null

    private val requireBinding: DialogDailyCheckInCompletedBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDailyCheckInCompletedBinding.inflate(layoutInflater, null, false)
        setContentView(requireBinding.root)
        requireBinding.closeButton.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // One pixel size, 100dp converted with the system display metrics, serves as both width
        // and height.
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
        ).toInt()
        requireBinding.imageView.loadImageInternal(
            context = requireBinding.imageView.context,
            url = preloadModel.imageUIModel.imageUrl,
            width = imageSize,
            height = imageSize
        )
        requireBinding.titleText.text = preloadModel.title
    }
}
