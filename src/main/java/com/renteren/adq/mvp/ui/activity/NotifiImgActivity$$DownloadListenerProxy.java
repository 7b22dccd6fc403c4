/*
 * Relays Aria download-completion events to NotifiImgActivity: setListener stores the activity,
 * and onTaskComplete hands each finished task to its taskComplete method.
 */
package com.renteren.adq.mvp.ui.activity;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 由代码框架完成，请不要修改内部代码
 */
public final class NotifiImgActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private NotifiImgActivity obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (NotifiImgActivity)obj;
  }
}
