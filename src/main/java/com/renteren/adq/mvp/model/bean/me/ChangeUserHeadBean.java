/*
 * Carries a status, message and a DataBean whose only field, reviewCover_status, is an int that
 * reads 0 when absent.
 */
package com.renteren.adq.mvp.model.bean.me;

public class ChangeUserHeadBean {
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
        private int reviewCover_status;

        public int getReviewCover_status() {
            return reviewCover_status;
        }
    }
}
