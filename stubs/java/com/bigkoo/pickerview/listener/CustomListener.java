/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.listener), written for this project from
 * the app's calls; it is not the library's code.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
