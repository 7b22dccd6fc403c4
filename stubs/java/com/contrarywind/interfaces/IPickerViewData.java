/*
 * Stand-in for Android-PickerView (com.contrarywind.interfaces), written for this project from the
 * app's calls; it is not the library's code. Items that implement this show their text in the
 * pickers; other items show toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
