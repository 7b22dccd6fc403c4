/*
 * Shows short toasts from any thread. A call from another thread is posted to the main looper, and
 * App's context is always used, so callers need not pass one.
 */
package com.renteren.adq.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renteren.adq.base.App;

/**
 * 短提示：用应用的 Context 弹 Toast，在子线程调用时转到主线程。
 */
public class Tips {

    /**
     * Bound to the main looper when the class loads, so posted runnables always run on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Tips() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 空文本不提示。
     */
    public static void show(final String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast shows at once; from any other thread, post defers it to a
        // later turn of the main loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
