/*
 * Stand-in for Marqueen (com.gongwen.marqueen.util), written for this project from the app's
 * calls; it is not the library's code.
 */
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    /** The shown item's view, its data and its index in the factory's data. */
    void onItemClickListener(V view, E data, int position);
}
