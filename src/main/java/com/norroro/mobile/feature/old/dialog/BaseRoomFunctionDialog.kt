/*
 * Dialog base, using the GiftBottomSheetDialog style, whose subclasses report a picked
 * RoomFuncInfo to a delegate through onFunctionSelected.
 */
package com.norroro.mobile.feature.old.dialog

import android.app.Dialog
import android.content.Context
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.RoomFuncInfo

open class BaseRoomFunctionDialog(context: Context) :
    Dialog(context, R.style.GiftBottomSheetDialog) {

    /**
     * Backed by the weak() delegate from utils; setDelegate writes here, and passing null clears
     * it.
     */
    var _delegate: RoomFunctionDialogDelegate? by weak()

    fun setDelegate(delegate: RoomFunctionDialogDelegate?) {
        this._delegate = delegate
    }

    interface RoomFunctionDialogDelegate {
        fun onFunctionSelected(roomFuncInfo: RoomFuncInfo)
    }
}
