/*
 * Stand-in for the APICloud host (com.uzmap.pkg.uzcore.uzmodule), written for this project from
 * the plug-in modules' calls; it is not the host's code. The base of a native module: a module is
 * created on a UZWebView, and script calls its jsmethod_<name>(UZModuleContext) methods.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    /** The Activity that the web view was built on. */
    protected Activity mContext;
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
        mContext = (Activity) webView.getContext();
    }

    public Context context() {
        return webView.getContext();
    }
}
