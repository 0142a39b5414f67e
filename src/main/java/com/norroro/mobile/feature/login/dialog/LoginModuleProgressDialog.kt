/*
 * Shows a modal loading indicator with a caption. newInstance places the caption in the fragment
 * arguments, and initView reads it back and starts decoding an SVGA animation from assets. When
 * decoding completes, the animation is attached to the image view and played. onDestroyView stops
 * and clears it.
 */
package com.norroro.mobile.feature.login.dialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.databinding.DialogLoginModuleProgressBinding
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager

class LoginModuleProgressDialog : BaseDialogFragment() {
    companion object {
        private const val CONTENT_TEXT = "content_text"

        @JvmStatic
        fun newInstance(contentText: String): LoginModuleProgressDialog {
            // The caption is kept in arguments rather than a field, so it is restored when the
            // system recreates the fragment.
            return LoginModuleProgressDialog().apply {
                arguments = bundleOf(
                    CONTENT_TEXT to contentText
                )
            }
        }
    }

    private val binding by viewBinding<DialogLoginModuleProgressBinding>()
    private val contentText: String by lazy {
        // A missing bundle, a missing key or a non-String value gives an empty caption.
        arguments?.get(CONTENT_TEXT) as? String ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_login_module_progress
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        SVGAParserManager.decodeFromAssets(
            "svga/login_module_load.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Decoding finishes asynchronously, so the fragment may be detached or its
                    // view gone by then, and touching binding at that point would fail.
                    if (isAdded && view != null) {
                        val drawable = SVGADrawable(videoItem)
                        binding.svgaLoading.setImageDrawable(drawable)
                        binding.svgaLoading.startAnimation()
                    }
                }

                override fun onError() {
                }

            }
        )
        binding.tvContent.text = contentText
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        // Runs before super so the binding still points to a live view while the animation is
        // released.
        binding.svgaLoading.stopAnimation(true)
        binding.svgaLoading.clear()
        super.onDestroyView()
    }
}
