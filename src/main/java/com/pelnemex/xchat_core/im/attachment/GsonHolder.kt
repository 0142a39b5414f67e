/*
 * Shares one default-configured Gson instance with all callers through a singleton.
 */
package com.pelnemex.xchat_core.im.attachment

import com.google.gson.Gson

object GsonHolder {
    val gson: Gson = Gson()
}
