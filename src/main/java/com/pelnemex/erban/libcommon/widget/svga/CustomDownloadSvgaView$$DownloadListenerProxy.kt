package com.pelnemex.erban.libcommon.widget.svga

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Forwards Aria single-task running and failure events to CustomDownloadSvgaView's @Download
 * methods. setListener must run first, because obj is lateinit.
 */
class `CustomDownloadSvgaView$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var `obj`: CustomDownloadSvgaView
    override fun onTaskRunning(task: DownloadTask?) {
        `obj`.dispatchTask(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        `obj`.dispatchTaskFail(task, e)
    }

    override fun setListener(`object`: Any?) {
        `obj` = `object` as CustomDownloadSvgaView
    }
}
