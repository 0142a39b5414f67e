package com.pelnemex.erban.libcommon.widget.svga

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

/**
 * Forwards Aria group-task running and failure events to CustomDownloadSvgaView's @Download
 * methods. setListener must run first, because obj is lateinit.
 */
class `CustomDownloadSvgaView$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {
    private lateinit var `obj`: CustomDownloadSvgaView
    override fun onTaskRunning(task: DownloadGroupTask?) {
        `obj`.dispatchGroupTask(task)
    }

    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        `obj`.dispatchGroupTaskFail(task, e)
    }

    override fun setListener(`object`: Any?) {
        `obj` = `object` as CustomDownloadSvgaView
    }
}
