/*
 * data here is a plain String rather than a nested bean, so callers compare its text directly and
 * must allow for null.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getOpenFlag.
 */
public class ReadListenBookBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
