/*
 * Holds the dialog's layout and loading options. create fills only the URL, the loading flag, the
 * game type and the height, so gravity stays at bottom, room behavior at NONE and the user id at
 * null.
 */
package com.norroro.mobile.feature.web

import android.view.Gravity
import android.view.ViewGroup
import com.norroro.mobile.utils.Dimens

data class WebViewStatusDialogPreloadModel(val gravity: Int = Gravity.BOTTOM, var height: Int = Dimens.screenHeight, val webUrl: String, val showLoading: Boolean, val gameType: GameType = GameType.OTHER, val roomBehavior: RoomBehavior = RoomBehavior.NONE, val currentUserId: String? = null) {
    companion object {
        fun create(webUrl: String, showLoading: Boolean = false, gameType: GameType = GameType.OTHER, height: Int? = null): WebViewStatusDialogPreloadModel {
            // A missing height becomes MATCH_PARENT, which WebViewStatusDialog.onStart uses
            // unchanged because it lies outside 1..99.
            val result = height ?: ViewGroup.LayoutParams.MATCH_PARENT
            return WebViewStatusDialogPreloadModel(webUrl = webUrl, showLoading = showLoading, gameType = gameType, height = result)
        }
    }
}
