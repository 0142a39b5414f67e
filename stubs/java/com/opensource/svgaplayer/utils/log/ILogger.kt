// Stand-in for the SVGA animation player's log sink interface (com.opensource.svgaplayer.utils.log): the player is
// not served by Maven Central.
package com.opensource.svgaplayer.utils.log

interface ILogger {
    fun verbose(tag: String, msg: String) {}
    fun info(tag: String, msg: String) {}
    fun debug(tag: String, msg: String) {}
    fun warn(tag: String, msg: String) {}
    fun error(tag: String, msg: String?, error: Throwable?) {}
}
