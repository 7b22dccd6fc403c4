/*
 * Holds two separate status ints. The outer getStatus belongs to the reply, while
 * getData().getStatus() is a separate value inside the payload, and reading it requires data to be
 * non-null.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.qsnOpenCancel.
 */
public class QsnOpenCancelBean {

    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
