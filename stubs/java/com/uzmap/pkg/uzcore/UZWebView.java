/*
 * Stand-in for the APICloud host (com.uzmap.pkg.uzcore), written for this project from the
 * plug-in modules' calls; it is not the host's code. The host program can't be had: this is the
 * plain WebView that a host page runs in, on which modules are created. It must be built on an
 * Activity, which the modules use as their context.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.webkit.WebView;

public class UZWebView extends WebView {

    public UZWebView(Activity activity) {
        super(activity);
    }
}
