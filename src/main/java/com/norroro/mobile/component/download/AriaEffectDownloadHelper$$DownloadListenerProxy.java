/*
 * Forwards Aria download-task callbacks to an AriaEffectDownloadHelper: setListener stores the
 * helper first, then completion, failure and running-progress events each call the matching helper
 * method.
 */
package com.norroro.mobile.component.download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AriaEffectDownloadHelper$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * Null until setListener runs, and every callback dereferences it.
   */
  private AriaEffectDownloadHelper helper;

  @Override public void setListener(Object invoke) {
    helper = (AriaEffectDownloadHelper) invoke;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    helper.onTaskComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    helper.onTaskFailed(task, e);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    helper.onTaskProgress(task);
  }
}
