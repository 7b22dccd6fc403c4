/*
 * Carries a status code and message text, neither assigned here.
 */
package com.renteren.adq.mvp.model.bean.me;

public class ChangePsBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
