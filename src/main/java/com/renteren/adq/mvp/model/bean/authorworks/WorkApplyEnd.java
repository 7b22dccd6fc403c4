/*
 * Holds a status and a message string, 0 and null when unset.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class WorkApplyEnd {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
