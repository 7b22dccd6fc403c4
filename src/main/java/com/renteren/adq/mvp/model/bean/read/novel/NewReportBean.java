/*
 * Reply holding a status code and a message, both readable only through getters.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class NewReportBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
