package com.pelnemex.xchat_core.utils

/**
 * A request the server answered with an error: its code and message.
 */
class NetworkException(val code: Int, message: String?) : RuntimeException(message)
