/*
 * Relays Aria single-download events (start, completion and failure) to the matching
 * SVGAParserManager methods. setListener must run first to store the target; a callback before
 * that reads the unset lateinit field and throws.
 */
package com.pelnemex.erban.libcommon.widget.svga

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `SVGAParserManager$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var `obj`: SVGAParserManager
    override fun onTaskComplete(task: DownloadTask?) {
        `obj`.onTaskComplete(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        `obj`.onTaskFail(task, e)
    }

    override fun onTaskStart(task: DownloadTask?) {
        `obj`.onTaskStart(task)
    }

    override fun setListener(`object`: Any?) {
        `obj` = `object` as SVGAParserManager
    }
}
