/*
 * Read-only list of signing records under a status. Each DataBean has text, type codes, a book
 * name, a type name, a long date and an id. typeid and showYy have setters, so callers can change
 * them after parsing while the rest stay as received.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSigningHistory.
 */
public class SigningHistoryBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String texts;
        private int signtype;
        /**
         * Held as a long, unlike the string or int times in the other beans here.
         */
        private long date;
        private String bookname;
        private String typeName;
        private int typeid;
        private boolean showYy;
        private int id;

        public String getTexts() {
            return texts;
        }

        public int getSigntype() {
            return signtype;
        }

        public long getDate() {
            return date;
        }

        public String getBookname() {
            return bookname;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public boolean isShowYy() {
            return showYy;
        }

        public void setShowYy(boolean showYy) {
            this.showYy = showYy;
        }

        public int getId() {
            return id;
        }
    }
}
