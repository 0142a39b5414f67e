/*
 * Declares four logging levels, in order NONE, BASIC, HEADERS, BODY.
 */
package com.pelnemex.xchat_core.net.logging

enum class Level {
    /** No logs.  */
    NONE,
    BASIC,
    HEADERS,
    BODY
}
