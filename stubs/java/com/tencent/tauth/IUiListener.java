/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), a sign-in and share
 * service, written for this project from the app's calls; it is not the library's code. QQ
 * can't be reached here: every call that would go to QQ's servers answers onError on the main
 * thread; a login asks a QQ app on the device, which this machine hasn't got (see Tencent).
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
