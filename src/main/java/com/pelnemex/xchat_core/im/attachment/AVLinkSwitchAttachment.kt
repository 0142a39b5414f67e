/*
 * Attachment that adds no fields; parsing is left entirely to IMCustomAttachment.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSONObject

class AVLinkSwitchAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    override fun parseData(data: JSONObject) {
        super.parseData(data)
    }
}
