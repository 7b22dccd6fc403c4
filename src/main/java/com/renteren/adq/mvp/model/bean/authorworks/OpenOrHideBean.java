/*
 * Carries a status, a message and a data object with two integer review states, one for hiding and
 * one for making public; both read 0 when unset.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class OpenOrHideBean {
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
        private int reviewHide_status;
        private int reviewPublic_status;

        public int getReviewHide_status() {
            return reviewHide_status;
        }

        public int getReviewPublic_status() {
            return reviewPublic_status;
        }
    }
}
