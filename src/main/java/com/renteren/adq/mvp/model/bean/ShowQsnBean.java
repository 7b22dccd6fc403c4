/*
 * Two status codes exist, one at the top level and one inside DataBean next to an int access time.
 * They are separate fields and may differ.
 */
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

        private int accesstime;
        private int status;

        public int getAccesstime() {
            return accesstime;
        }

        public int getStatus() {
            return status;
        }
    }
}
