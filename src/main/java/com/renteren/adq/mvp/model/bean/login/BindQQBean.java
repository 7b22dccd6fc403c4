/*
 * Status code and message text, both read-only and 0 or null by default.
 */
package com.renteren.adq.mvp.model.bean.login;

public class BindQQBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
