/*
 * Owns the turntable dialogs of a room and acts as their shared RoomDialogListener, passing each
 * callback on to an outside handler. Each dialog type is created lazily on first use, cached in
 * its own field and reused afterwards, so repeated show calls update the open dialog rather than
 * stacking new ones. The info dialog is the only one whose reference is dropped on dismissal, and
 * the last TurntableDetails given to showInfo stays in details until clearDetails runs. Callers
 * drive it through the show and refresh methods, and the dialogs report back through the
 * overridden callbacks.
 */
package com.norroro.mobile.feature.room.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.room.callback.RoomDialogListener
import com.norroro.mobile.feature.room.common.dialog.TurntableCreateDialog
import com.norroro.mobile.feature.room.common.dialog.TurntableInfoDialog
import com.norroro.mobile.feature.room.common.dialog.TurntableUserCardDialog
import com.norroro.mobile.feature.room.common.dialog.TurntableWinDialog
import com.norroro.mobile.utils.weak
import com.pelnemex.xchat_core.bean.TurntableCreateInfo
import com.pelnemex.xchat_core.bean.TurntableDetails

class TurntableDialogHandler(
  private val context: Context,
  private val fragmentManager: FragmentManager,
) : RoomDialogListener {
  
  /**
   * Target of every forwarded callback; while it is null, callbacks are dropped silently.
   */
  var handler by weak<RoomDialogListener?>()
  
  /**
   * Last details passed to showInfo; it is kept after dismissInfo and cleared only by
   * clearDetails.
   */
  var details: TurntableDetails? = null
    private set
  
  private var createDialog: TurntableCreateDialog? = null
  private var infoDialog: TurntableInfoDialog? = null
  private var pondDialog: TurntableWinDialog? = null
  private var userCardDialog: TurntableUserCardDialog? = null
  
  override fun onConfirm() {
    handler?.onConfirm()
    // Forwards first, then closes the info dialog and drops its reference.
    dismissInfo()
  }
  
  fun showInfo(turntableDetails: TurntableDetails) {
    details = turntableDetails
    val dialog = infoDialog
    // The first call creates and shows the dialog; later calls push the new details into the
    // existing instance and run initiate again instead of showing a second copy.
    if (dialog == null) {
      infoDialog = TurntableInfoDialog().also {
        it.listener = this
        it.setDetails(turntableDetails)
        it.show(fragmentManager, "TurntableInfoDialog")
      }
    } else {
      dialog.setDetails(turntableDetails)
      dialog.initiate()
    }
  }
  
  fun dismissInfo() {
    infoDialog?.dismiss()
    // Dropping the reference makes the next showInfo build a fresh dialog.
    infoDialog = null
  }
  
  fun clearDetails() {
    infoDialog?.dismiss()
    infoDialog = null
    // Also forgets details, so getParticipantCount returns 0 afterwards.
    details = null
  }
  
  override fun onDialogDismiss() {
    handler?.onDialogDismiss()
  }
  
  override fun onDialogCancel() {
    handler?.onDialogCancel()
  }
  
  fun getParticipantCount(): Int {
    // Returns 0 when there are no details or participate is null.
    return details?.participate?.size ?: 0
  }
  
  override fun onDialogShow() {
    handler?.onDialogShow()
  }
  
  fun minimizeInfo() {
    // Acts only while the fragment's underlying dialog exists and is visible.
    val dialog = infoDialog?.takeIf {
      it.dialog?.isShowing == true
    }
    dialog?.resetTurntableView()
  }
  
  fun showCreateDialog(turntableCreateInfo: TurntableCreateInfo) {
    // Built once; later calls only replace its data and show it if it is hidden.
    if (createDialog == null) {
      createDialog = TurntableCreateDialog(context).also {
        it._delegate = this
      }
    }
    createDialog?.also {
      it.setData(turntableCreateInfo)
      if (!it.isShowing) {
        it.show()
      }
    }
  }
  
  fun showUserCard(turntableDetails: TurntableDetails?) {
    if (userCardDialog == null) {
      userCardDialog = TurntableUserCardDialog(context)
    }
    // With null details, both avatar and nick are passed as null.
    userCardDialog?.bindUser(turntableDetails?.avatar, turntableDetails?.nick)
    userCardDialog?.also {
      if (!it.isShowing) {
        it.show()
      }
    }
  }
  
  fun isInfoShowing(): Boolean {
    // False both when no info dialog is cached and when its inner dialog is not created or not
    // showing.
    return infoDialog?.dialog?.isShowing == true
  }
  
  override fun onHostDetached() {
    dismissInfo()
  }
  
  override fun onStatusChanged(gold: String, people: String, sign: Boolean) {
    handler?.onStatusChanged(gold, people, sign)
  }
  
  override fun onTurntableDetails(outTurntableDetails: TurntableDetails?) {
    handler?.onTurntableDetails(outTurntableDetails)
  }
  
  fun refreshInfo(turntableDetails: TurntableDetails) {
    // Updates are ignored unless the info dialog is visible; nothing is queued for later.
    if (isInfoShowing()) {
      infoDialog?.highlightUser(turntableDetails)
    }
  }
  
  override fun onRefresh() {
    handler?.onRefresh()
  }
  
  fun showPondDialog(turntableDetails: TurntableDetails) {
    if (pondDialog == null) {
      pondDialog = TurntableWinDialog(context).also {
        it.setListener(this)
      }
    }
    pondDialog?.also {
      // Unlike the create dialog, this one is shown before its data is bound.
      if (!it.isShowing) {
        it.show()
      }
      it.bindWinner(
        turntableDetails.avatar,
        turntableDetails.nick,
        turntableDetails.pond,
        turntableDetails.initiatorUid,
      )
    }
  }
  
  override fun onTurntableEnd() {
    handler?.onTurntableEnd()
  }
  
  override fun onGoldChanged(gold: Int) {
    handler?.onGoldChanged(gold)
  }
}
