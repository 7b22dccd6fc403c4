/*
 * Holds a status code and a message string, which stay 0 and null until filled.
 */
package com.renteren.adq.mvp.model.bean.authortool;

public class BczlBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
