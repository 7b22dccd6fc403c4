/*
 * Holds a status and a DataBean carrying articlename and reviewTitle_status. getData() returns
 * null if data was never set, so callers can reach both values only after checking it.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changeBookName.
 */
public class ChangeBookNameBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String articlename;
        private int reviewTitle_status;

        public String getArticlename() {
            return articlename;
        }

        public int getReviewTitle_status() {
            return reviewTitle_status;
        }
    }
}
