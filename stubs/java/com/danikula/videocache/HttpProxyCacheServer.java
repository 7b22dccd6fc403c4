package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the AndroidVideoCache library (not served by the package registry): the app reads
 * its trailer video URLs through App.getProxy(context).getProxyUrl(url). This stand-in keeps no
 * local cache and runs no local proxy, so the player streams from the original address.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
