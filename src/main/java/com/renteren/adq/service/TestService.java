/*
 * A JobIntentService whose onHandleWork does nothing with each queued Intent, so enqueued work
 * finishes with no effect.
 */
package com.renteren.adq.service;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class TestService extends JobIntentService {

  private int MSG_TYPE_HANDLE_RESIDENT_NOTIFICATION = 123;

  @Override
  protected void onHandleWork(@NonNull Intent intent) {

  }

}
