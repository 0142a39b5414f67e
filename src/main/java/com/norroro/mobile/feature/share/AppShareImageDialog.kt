/*
 * Shows a bottom dialog with one shareable image and turns that image into a bitmap for sharing or
 * saving. If a web URL argument is present, the image is the remote picture; otherwise it is a
 * room card filled from the current room and room user. populateViews makes one of the two views
 * visible, and shareView picks the same view by the same webUrl test, so the two must stay in
 * step. The Facebook share runs right away. The WhatsApp file and the album save are written on an
 * IO thread, and their callbacks dismiss the dialog only when the write succeeds.
 */
package com.norroro.mobile.feature.share

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.image.loadImage
import app.image.spToPx
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.PathUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.extend.isMeaningful
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAppShareImageBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2
import java.io.File
import language.AppLanguage
import share.ShareManager

class AppShareImageDialog : BaseDialogFragment() {

    companion object {
        private const val KEY_WEB_URL = "web_url"
        private val fileSeparator = System.getProperty("file.separator")
        private const val imageName = "share_whatsapp_image.jpg"
        /**
         * Computed once when the class loads: the app's internal cache directory with a trailing
         * separator.
         */
        private val shareDir = PathUtils.getInternalAppCachePath() + fileSeparator
        /**
         * 212dp converted with the system display metrics rather than the activity's; at density
         * 3.0 this gives 636 px, used for both sides of the room cover.
         */
        private val cardWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 212f, Resources.getSystem().displayMetrics).toInt()
        private val avatarSize = Dimens2.getSize60Dp()

        @JvmStatic
        @JvmOverloads
        fun newInstance(webUrl: String? = null, dimAmount: Float = 0f): AppShareImageDialog {
            val dialog = AppShareImageDialog()
            dialog.setDimAmount(dimAmount)
            dialog.setWidth(-1)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.arguments = bundleOf(KEY_WEB_URL to webUrl)
            return dialog
        }
    }

    /**
     * Binds to requireView(), so binding may only be read once the dialog view exists, as it is in
     * onViewCreated and the click listeners.
     */
    private val bindingDelegate = viewBinding(DialogAppShareImageBinding::bind) { dialog: AppShareImageDialog -> dialog.requireView() }
    private val binding by bindingDelegate

    // Falls back to an empty string when the argument is missing or not a string.
    private val webUrl: String by lazy { arguments?.get(KEY_WEB_URL) as? String ?: "" }

    // With a web URL the web image is shared, otherwise the room card.
    private val shareView: View get() = if (webUrl.isMeaningful()) binding.ivShareWeb else binding.clShareView
    /**
     * A fixed file name, so each WhatsApp share overwrites the same cached JPEG.
     */
    private val sharePath = shareDir + imageName

    override fun getLayoutId(): Int = R.layout.dialog_app_share_image

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        populateViews()
    }

    override fun setListener() {
        with(binding) {
            ivClose.setOnClickListener { dismiss() }
            ivShareFacebook.setOnClickListener { shareBitmap() }
            ivShareWhatsapp.setOnClickListener { shareImageFile() }
            ivSaveAlbum.setOnClickListener { saveImageToAlbum() }
        }
    }

    /**
     * Toggles visibility so that the only visible view is the one shareView will later capture.
     */
    private fun populateViews() {
        val isWebShare = webUrl.isMeaningful()
        binding.ivShareWeb.isVisible = isWebShare
        binding.clShareView.isVisible = !isWebShare

        if (isWebShare) {
            binding.ivShareWeb.loadImage(
                appContext,
                webUrl,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 255f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, Resources.getSystem().displayMetrics).toInt(),
            )
            // A web share skips all room card filling.
            return
        }

        // Without room info or a room user the card keeps its layout defaults, yet it can still be
        // captured and shared.
        val room = AvRoomDataManager.getInstance().roomInfo ?: return
        val me = AvRoomDataManager.getInstance().getRoomUser() ?: return

        // Builds two lines, the nick and then the ID; nick "Ann" with erbanNo 12345 gives "Ann"
        // over "ID:12345", and RTL languages get an explicit line height of 100.
        val spannableString = SpanUtils()
            .append(me.nick)
            .appendLine()
            .apply { if (AppLanguage.isRtl()) setLineHeight(100) }
            .append("ID:")
            .append(room.erbanNo.toString())
            .create()

        with(binding) {
            tvNumber.text = spannableString

            ivRoomCover.loadImage(
                appContext,
                room.avatar,
                cardWidth,
                cardWidth,
                cornerRadius = 16.spToPx(),
            )

            tvRoomName.text = room.title

            ivHeadPortrait.loadImage(
                appContext,
                me.avatar,
                avatarSize,
                avatarSize,
                isCircle = true,
            )

            // Card title at 14 sp above a 10 sp tagline, since the second argument of setFontSize
            // marks the size as sp.
            tvRoomId.text = SpanUtils()
                .append(getString(R.string.s_1550_room_share_card))
                .setFontSize(14, true)
                .appendLine()
                .append(getString(R.string.s_1550_lets_have_a_party_in_lami_room))
                .setFontSize(10, true)
                .create()

            ivGoogle.setImageResource(R.drawable.ic_share_google)
        }
    }

    /**
     * Captures the view on the main thread and dismisses at once, whatever the share call does.
     */
    private fun shareBitmap() {
        ShareManager.shareImageToFacebook(getHostActivity(), ImageUtils.view2Bitmap(shareView))
        dismiss()
    }

    private fun shareImageFile() {
        // The view is drawn to a bitmap on the main thread before the task starts; only the JPEG
        // compression and file write run on the IO thread.
        val bitmap = ImageUtils.view2Bitmap(shareView)
        val file: File = FileUtils.getFileByPath(sharePath)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean =
                ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)

            // ThreadUtils delivers onSuccess on the main thread, so dismissing and starting the
            // share here is on the UI thread.
            override fun onSuccess(result: Boolean) = onImageSaved(result)

            private fun onImageSaved(result: Boolean) {
                // A failed write does nothing, and the dialog stays open without a message.
                if (result) {
                    ShareManager.shareImageToWhatsapp(getHostActivity(), UriUtils.file2Uri(file))
                    dismiss()
                }
            }
        })
    }

    private fun saveImageToAlbum() {
        val bitmap = ImageUtils.view2Bitmap(shareView)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<File>() {
            override fun doInBackground(): File? = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)

            override fun onSuccess(result: File?) {
                // save2Album returns null on failure; the dialog then stays open and shows no
                // toast.
                if (result == null) return
                ToastUtils.showShort(R.string.s_1550_successfully_saved_to_album)
                dismiss()
            }
        })
    }
}
