/*
 * Status and message are both strings here, so status checks compare text, not numbers.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.saveTuiJian.
 */
public class SaveTuiJianBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
