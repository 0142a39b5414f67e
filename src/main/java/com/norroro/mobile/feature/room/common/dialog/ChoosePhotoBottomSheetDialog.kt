/*
 * A bottom sheet that lets the user take one photo with the camera or pick one image from the
 * gallery through PictureSelector, then passes the resulting file to a listener. The two option
 * rows open the camera or the gallery picker, each launched from the owner activity with this
 * dialog registered as the result callback. onResult checks the first returned media, hands its
 * file to the listener, and dismisses the sheet only while the owner activity is still alive. Both
 * pickers depend on the owner activity that init sets, and it is set only when the dialog is built
 * from an Activity context.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norroro.mobile.utils.pictureselector.GlideEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCompressEngine
import com.norroro.mobile.utils.pictureselector.MeSandboxFileEngine
import com.norroro.mobile.utils.pictureselector.createPictureSelectorStyle
import com.lmlite.mobile.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelnemex.erban.databinding.DialogSheetBottomChoosePhotoBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import java.io.File
import room.util.InstanceProvider

/**
 * The constructor is private, so instances are created through newInstance.
 */
class ChoosePhotoBottomSheetDialog private constructor(context: Context,private val userId: Long) :
    BottomSheetDialog(context),OnResultCallbackListener<LocalMedia> {

    companion object {

        fun newInstance(context: Context, currentUserId: Long): ChoosePhotoBottomSheetDialog =
            ChoosePhotoBottomSheetDialog(context, currentUserId)
    }

    private val binding: DialogSheetBottomChoosePhotoBinding =
        DialogSheetBottomChoosePhotoBinding.inflate(LayoutInflater.from(context), null, false)


    /**
     * Receives the chosen image in onResult; when it is null the selection is dropped, but the
     * sheet still dismisses.
     */
    var listener by InstanceProvider.create<PhotoSelectListener?>()
    init {
        setContentView(binding.root)
        // PictureSelector.create in both pickers takes ownerActivity, so this is the only place
        // that gives the pickers a host; a non-Activity context leaves it unset.
        if (context is Activity){
            setOwnerActivity(context)
        }
        binding.apply {
            btnTakePhotoLayout.setOnClickListener { onCameraClick(it) }
            btnChoosePhotoLayout.setOnClickListener { onGalleryClick(it) }
            btnCancel.setOnClickListener { onCancelClick(it) }
        }
    }



    private fun onCameraClick(view: View) {
        openCamera2()
    }

    private fun onGalleryClick(view: View) {
        openGallery2()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }




    private fun openGallery2() {
        val selectorStyle=createPictureSelectorStyle()
        // Gallery mode allows one still image at a time, with WebP, GIF and BMP filtered out, no
        // in-grid camera tile and three columns; results come back through onResult or onCancel
        // below.
        PictureSelector.create(ownerActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPageStrategy(true)
            .isWebp(false)
            .isGif(false)
            .isBmp(false)
            .isDisplayCamera(false)
            .setImageSpanCount(3)
            .isFilterSizeDuration(true)
            .isAutomaticTitleRecyclerTop(true)
            .forResult(this)
    }


    private fun openCamera2() {
        // Camera capture uses the same sandbox and compress engines as the gallery, but no custom
        // UI style.
        PictureSelector.create(ownerActivity)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(this)
    }

    /**
     * Cancelling the picker leaves the sheet open, so the user can choose another option or press
     * cancel.
     */
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result list shows a failure toast and keeps the sheet open instead of notifying
        // the listener.
        if(result.isEmpty()){
            ToastUtils2.show(R.string.s_operation_failed)
            return
        }
        // Only the first item is used, which matches the SINGLE selection mode that the gallery
        // sets.
        val localMedia=result.first()
        var path=localMedia.availablePath!!
        // An empty path is handled the same way as an empty result: a toast, and no listener call.
        if(path.isEmpty()){
            ToastUtils2.show(R.string.s_operation_failed)
            return
        }
        listener?.onImageFileSelected(File(path))
        // The sheet is dismissed only if ActivityUtils reports that the owner activity is still
        // alive.
        if(com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ownerActivity)){
            dismiss()
        }
    }


}
