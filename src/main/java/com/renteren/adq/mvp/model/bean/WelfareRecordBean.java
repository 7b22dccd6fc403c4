/*
 * Models a record-history response as a status code plus a flat list of entries, each holding an
 * apply time, book name, welfare text and an integer state.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getWelfareRecordHistory.
 */
public class WelfareRecordBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, not a copy; it is null when no list was filled.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String applytime;
        private String bookName;
        private String welfare;
        private int state;

        public String getApplytime() {
            return applytime;
        }

        public String getBookName() {
            return bookName;
        }

        public String getWelfare() {
            return welfare;
        }

        public int getState() {
            return state;
        }
    }
}
