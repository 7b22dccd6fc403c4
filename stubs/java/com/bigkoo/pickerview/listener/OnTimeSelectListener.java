/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.listener), written for this project from
 * the app's calls; it is not the library's code.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
