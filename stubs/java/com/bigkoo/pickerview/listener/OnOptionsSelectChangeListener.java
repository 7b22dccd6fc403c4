/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.listener), written for this project from
 * the app's calls; it is not the library's code.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
