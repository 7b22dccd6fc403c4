/*
 * Shim for Aria (com.arialyy.aria.core.scheduler), written for this project; it is not the
 * library's code. The app's committed *$$DownloadListenerProxy classes extend NormalTaskListener,
 * which the served Aria 3.8.16 calls AptNormalTaskListener (same methods).
 */
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
