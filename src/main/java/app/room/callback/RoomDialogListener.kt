/*
 * Combines TurntableResultListener, DialogStateListener and GoldChangeListener into one interface
 * type and declares no members of its own.
 */
package app.room.callback

import com.norroro.mobile.feature.room.common.dialog.DialogStateListener
import com.norroro.mobile.feature.room.common.dialog.GoldChangeListener
import com.norroro.mobile.feature.room.common.dialog.TurntableResultListener

interface RoomDialogListener: TurntableResultListener, DialogStateListener, GoldChangeListener
