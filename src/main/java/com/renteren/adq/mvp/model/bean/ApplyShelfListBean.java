/*
 * Response exposed only through getters: a status and a list of past applications, each with a
 * book name, a time, an int state and a reason.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getApplyListShelf.
 */
public class ApplyShelfListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bookName;
        private String time;
        /**
         * state is an int that reads 0 when never set, and reason is null when never set.
         */
        private int state;
        private String reason;

        public String getBookName() {
            return bookName;
        }

        public String getTime() {
            return time;
        }

        public int getState() {
            return state;
        }

        public String getReason() {
            return reason;
        }
    }
}
