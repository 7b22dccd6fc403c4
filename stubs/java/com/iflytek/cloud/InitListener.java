/*
 * Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), an outside speech service,
 * written for this project from the app's calls; it is not the library's code. It makes no
 * sound and reaches no server.
 */
package com.iflytek.cloud;

public interface InitListener {
    /** code 0 means the engine is ready. */
    void onInit(int code);
}
