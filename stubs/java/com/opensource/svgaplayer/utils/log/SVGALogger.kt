// Stand-in for the SVGA animation player's logger switch (com.opensource.svgaplayer.utils.log): the player is not
// served by Maven Central. It keeps the switch and the sink; the stand-in parser reports its read failures here
// while logging is on.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    @Volatile
    private var enabled = false

    @Volatile
    private var logger: ILogger? = null

    fun setLogEnabled(enabled: Boolean): SVGALogger {
        this.enabled = enabled
        return this
    }

    fun isLogEnabled(): Boolean = enabled

    fun injectSVGALoggerImp(logImp: ILogger): SVGALogger {
        logger = logImp
        return this
    }

    fun e(tag: String, msg: String?, error: Throwable? = null) {
        if (enabled) {
            logger?.error(tag, msg, error)
        }
    }
}
