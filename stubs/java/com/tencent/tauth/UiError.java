/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), a sign-in and share
 * service, written for this project from the app's calls; it is not the library's code. QQ
 * can't be reached here: every call that would go to QQ's servers answers onError on the main
 * thread; a login asks a QQ app on the device, which this machine hasn't got (see Tencent).
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "UiError{" + errorCode + ", " + errorMessage + ", " + errorDetail + "}";
    }
}
