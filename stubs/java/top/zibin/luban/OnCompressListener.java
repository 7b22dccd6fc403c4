/*
 * Stand-in for Luban (top.zibin.luban), written for this project from the app's calls; it is not
 * the library's code. All three run on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
