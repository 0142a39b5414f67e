package com.norroro.mobile.utils.pictureselector

import android.graphics.Color
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle

/**
 * Style shared by the app's picture pickers: black status and navigation bars with light icons.
 */
fun createPictureSelectorStyle(): PictureSelectorStyle {
    val mainStyle = SelectMainStyle()
    mainStyle.statusBarColor = Color.BLACK
    mainStyle.navigationBarColor = Color.BLACK
    mainStyle.isDarkStatusBarBlack = false
    return PictureSelectorStyle().apply { selectMainStyle = mainStyle }
}
