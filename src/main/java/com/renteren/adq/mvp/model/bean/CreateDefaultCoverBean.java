/*
 * Holds a status, a message and a DataBean with two strings, retUrl and refreshCode. Both are
 * read-only and reached only through getData(), which is null when data was never set.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.createDefaultCover.
 */
public class CreateDefaultCoverBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String retUrl;
        private String refreshCode;

        public String getRetUrl() {
            return retUrl;
        }

        public String getRefreshCode() {
            return refreshCode;
        }
    }
}
