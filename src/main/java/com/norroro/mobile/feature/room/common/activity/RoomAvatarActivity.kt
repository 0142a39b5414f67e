/*
 * Shows the current room's avatar full screen and lets the room owner replace it with a picture
 * from the gallery. onCreate loads the avatar from the shared room info. The owner-only toolbar
 * button opens a popup whose album entry starts PictureSelector with this activity as the result
 * listener. onResult previews the picked file, shows a progress dialog and uploads it through the
 * presenter, which reports back through showProgress; on success, updateRoomFlag is called with
 * the response and the gif flag. isGif is shared state, written in onResult and read in
 * showProgress, so it always describes the most recently picked file.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.dialog.PopupButton
import app.image.loadImageInternal
import app.view.contract.FollowView
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.HomePresenter
import com.norroro.mobile.utils.pictureselector.GlideEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCompressEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCropEngine
import com.norroro.mobile.utils.pictureselector.MeSandboxFileEngine
import com.norroro.mobile.utils.pictureselector.createPictureSelectorStyle
import com.lmlite.mobile.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelnemex.erban.databinding.ActivityRoomAvatarBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2
import java.io.File

@CreatePresenter(HomePresenter::class)
class RoomAvatarActivity : BaseMvpActivity<FollowView, HomePresenter>(), FollowView, OnResultCallbackListener<LocalMedia> {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomAvatarActivity::class.java))
        }
    }

    private var _binding: ActivityRoomAvatarBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts false because the toolbar is visible when the screen opens; only toggleToolbar flips
     * it.
     */
    private var toolbarHidden = false
    private var roomType = 3
    /**
     * Set in onResult from the picked file's mime type and later passed to updateRoomFlag.
     */
    private var isGif = false

    /**
     * Holds a single entry; its lambda runs openAlbum only when the entry is tapped in the popup.
     */
    private val menuItems = arrayListOf(
        PopupButton(StringUtils.getString(R.string.s_album)) { openAlbum() }
    )

    private fun openAlbum() {
        val selectorStyle = createPictureSelectorStyle()
        // GIF is selectable only when the room allows dynamic covers. GIF and WEBP skip cropping,
        // while other images are cropped to a 1:1 square. Only one file can be picked, and the
        // result comes back to this activity's onResult or onCancel.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isWebp(false)
            .isGif(isDynamicCoverEnabled())
            .isBmp(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(
                ImageFileCropEngine().apply {
                    // The crop screen reuses the gallery's style object.
                    setSelectorStyle(selectorStyle)
                    setRatio(1, 1)
                }
            )
            .setFilterMaxFileSize(2048)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPageStrategy(true)
            .isDisplayCamera(true)
            .setImageSpanCount(3)
            .isFilterSizeDuration(true)
            .isAutomaticTitleRecyclerTop(true)
            .forResult(this@RoomAvatarActivity)
    }

    /**
     * A null room info or a null ext object both give false, so GIF is off by default.
     */
    private fun isDynamicCoverEnabled(): Boolean {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        return roomInfo?.roomLevelExtDTO?.isDynamicCover ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_room_avatar)
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        roomInfo?.let {
            roomType = it.type
            // With no room info, no image is loaded and roomType keeps its initial value.
            binding.a.loadImageInternal(this, it.avatar, Dimens2.size60Dp, Dimens2.size60Dp, isGif = it.isAvatarGif)
        }

        binding.a.setOnViewTapListener { _, _, _ -> toggleToolbar() }

        binding.b.run {
            setOnLeftImgBtnClickListener { this@RoomAvatarActivity.finish() }
            // The popup lists the album entry plus a cancel label.
            setOnRightImgBtnClickListener { getDialogManager().showCommonPopupDialog(menuItems, getString(R.string.s_cancel)) }

            // Only the room owner sees the right button, so only the owner can reach the album
            // flow.
            val visible = AvRoomDataManager.getInstance().isSelfRoomOwner
            setRightImageBtnVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result or an empty path shows a failure toast and stops before any upload.
        if (result.isEmpty()) {
            toast(R.string.s_operation_failed)
            return
        }

        val first = result.first()
        val pathToLocal = first.availablePath
        if (pathToLocal.isEmpty()) {
            toast(R.string.s_operation_failed)
            return
        }

        val mimeType = first.mimeType
        // A substring check: "image/gif" sets the flag, while "image/jpeg" clears it, so a
        // previous pick never leaks through.
        if (mimeType.contains("gif")) {
            isGif = true
        } else {
            isGif = false
        }

        val file = File(pathToLocal)
        // Previews the local file right away, before the upload has finished.
        binding.a.loadImageInternal(this, file, 0, 0)
        getDialogManager().showProgressDialog()
        mvpPresenter.uploadFile(file)
    }

    /**
     * Cancelling the picker leaves the screen and the current image unchanged.
     */
    override fun onCancel() {  }

    /**
     * The room image is updated only after a successful upload with a non-blank response. The
     * response becomes the new value. A failed upload is reported and the screen stays open.
     */
    override fun showProgress(isSuccess: Boolean, response: String?) {
        // For example, isSuccess true with response "  " fails takeIf and falls through to the
        // toast.
        response?.takeIf { isSuccess && it.isNotBlank() }?.let {
            mvpPresenter.updateRoomFlag(it, isGif)
        } ?: toast(R.string.s_operation_failed)
    }

    /**
     * Any call closes the screen, whatever the value of isSuccess.
     */
    override fun showFollowState(isSuccess: Boolean) {
        finish()
    }

    /**
     * Slides the toolbar up by its own measured height, for example to -150f when it is 150 px
     * tall, or back to 0. The flag flips as soon as the animation starts.
     */
    private fun toggleToolbar() {
        if (toolbarHidden) binding.b.animate().translationY(0f)
        else binding.b.animate().translationY(-binding.b.measuredHeight.toFloat())
        toolbarHidden = !toolbarHidden
    }
}
