package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.showQsn.
 */
public class ShowQsnBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String accesstime;
        private int status;

        public String getAccesstime() {
            return accesstime;
        }

        public int getStatus() {
            return status;
        }
    }
}
