/*
 * Wraps a status code and a data object containing a single notice string; data may be null, so
 * check it before reading the notice.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getHbyNotice.
 */
public class HbyNoticeBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String notice;

        public String getNotice() {
            return notice;
        }
    }
}
