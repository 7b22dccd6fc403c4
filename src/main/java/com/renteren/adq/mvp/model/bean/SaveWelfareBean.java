/*
 * Carries only a message string, with no status code to test.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.saveWelfare.
 */
public class SaveWelfareBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
