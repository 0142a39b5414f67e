/*
 * Keeps a shared type-to-attachment table, with type 1 a GiftAttachment and type 2 an
 * OnlineMemberAttachment, plus a mutable list of ids.
 */
package com.pelnemex.xchat_core.im

import android.util.SparseArray
import com.pelnemex.xchat_core.im.attachment.GiftAttachment
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment
import com.pelnemex.xchat_core.im.attachment.OnlineMemberAttachment

class AttachmentRegistry{
    //定义拓展业务以及业务标识
    companion object{
        val attachments : SparseArray<IMCustomAttachment> = SparseArray<IMCustomAttachment>().apply {
            put(1,GiftAttachment())
            put(2,OnlineMemberAttachment())
        }

        var pendingIds: MutableList<Long> = ArrayList()

        /**
         * Returns the one shared instance for a type; an unregistered type throws rather than
         * returning null.
         */
        fun getAttachment(type:Int): IMCustomAttachment = attachments[type]

    }
}
