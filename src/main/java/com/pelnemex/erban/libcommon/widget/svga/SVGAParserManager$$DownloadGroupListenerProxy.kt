/*
 * Relays Aria download-group events to SVGAParserManager: setListener stores the target and must
 * run before any callback, because reading the unset lateinit field throws; completion and failure
 * are forwarded unchanged.
 */
package com.pelnemex.erban.libcommon.widget.svga

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `SVGAParserManager$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {
    private lateinit var `obj`: SVGAParserManager
    override fun onTaskComplete(task: DownloadGroupTask?) {
        `obj`.onGroupTaskComplete(task)
    }

    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        `obj`.onGroupTaskFail(task, e)
    }

    override fun setListener(`object`: Any?) {
        `obj` = `object` as SVGAParserManager
    }
}
