/*
 * Holds a status code and a message; both stay unset until filled.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class ChangeWorkSettingBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
