/*
 * Adapts Aria's task-listener callbacks for download tasks onto a ListenBookDownService instance,
 * and drops the exception that comes with a failure.
 */
package com.renteren.adq.service;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

// Forwards Aria download callbacks to ListenBookDownService
final public class ListenBookDownService$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {

  private ListenBookDownService obj;

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  /**
   * This must run before any callback fires, because each callback calls through obj; the cast
   * fails for any object other than a ListenBookDownService.
   */
  @Override public void setListener(Object testObj) {
    obj = (ListenBookDownService) testObj;
  }
}
