/*
 * Builds a read-only, scrollable text dump of the current room from AvRoomDataManager when the
 * dialog is created. The text is read once in onCreate, so it does not follow later changes while
 * the dialog is open.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.pelnemex.xchat_core.components.AvRoomDataManager

/**
 * Debug view of the chat room the user is in: the room, the seats of the mic queue and the
 * members known to the room.
 */
class ChatRoomDialog(context: Context) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp turned into pixels for the current screen density, used on all four sides.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
        ).toInt()
        val text = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            // Selectable so the values can be copied out.
            setTextIsSelectable(true)
            text = describeRoom()
        }
        setContentView(ScrollView(context).apply { addView(text) })
        setTitle("Chat room")
    }

    private fun describeRoom(): String {
        val manager = AvRoomDataManager.getInstance()
        // Without room info the dialog shows only this line and touches neither the members nor
        // the queue.
        val room = manager.roomInfo ?: return "Not in a room"
        val queue = manager.micQueueInfos
        return buildString {
            append("roomId: ").append(room.roomId).append('\n')
            append("roomUid: ").append(room.uid).append('\n')
            append("type: ").append(room.type).append('\n')
            append("title: ").append(room.title).append('\n')
            append("roomMembers: ").append(manager.roomMembers.size).append('\n')
            append("seats: ").append(queue.size()).append('\n')
            // Each seat is printed by index as its key, then its value's text form.
            for (i in 0 until queue.size()) {
                append("  ").append(queue.keyAt(i)).append(": ").append(queue.valueAt(i)).append('\n')
            }
        }
    }
}
