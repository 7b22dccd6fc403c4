/*
 * Records the application context in a static field during onCreate for code that has no context
 * of its own, and builds a single HttpProxyCacheServer per process the first time it is asked for.
 */
package com.renteren.adq.base;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The application class named in the manifest. It keeps the application context for code that has
 * none of its own (adapters, PageLoader, UploadHelper) and the one video cache proxy that the
 * trailer player reads its URLs through.
 */
public class App extends Application {

    private static Context sContext;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, service or receiver is created; before
        // that, getContext returns null.
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Built on first use and kept by the application, so every list row shares one proxy.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // Works from any context because it goes through the application context, and the cast
        // requires the manifest to name App.
        App app = (App) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
