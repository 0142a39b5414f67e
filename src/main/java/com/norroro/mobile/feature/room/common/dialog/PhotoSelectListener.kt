/*
 * Receives the image file that ChoosePhotoBottomSheetDialog builds from the picked media's path.
 */
package com.norroro.mobile.feature.room.common.dialog

import java.io.File

interface PhotoSelectListener {
    fun onImageFileSelected(originalFile: File)
}
