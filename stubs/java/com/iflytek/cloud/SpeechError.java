/*
 * Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), an outside speech service,
 * written for this project from the app's calls; it is not the library's code. It makes no
 * sound and reaches no server.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The description, with the code when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (error code: " + errorCode + ")" : getMessage();
    }
}
