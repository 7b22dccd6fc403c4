/*
 * Holds a status and a DataBeanX that wraps a topnum string and a list of rows. Each DataBean row
 * has a chapterName, an int money amount, a reason, the ints showChapter and sign, and a time
 * string. Everything is read-only after filling.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.cbHistory.
 */
public class CbHistoryBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * topnum is kept as a String, not a number. A caller that needs arithmetic on it must
         * parse it and handle a null or non-numeric value.
         */
        private String topnum;
        private List<DataBean> data;

        public String getTopnum() {
            return topnum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String chapterName;
            /**
             * money is an int, so it reads 0 when never set, and the row alone cannot tell that
             * apart from a real zero amount.
             */
            private int money;
            private String reason;
            private int showChapter;
            private int sign;
            private String time;

            public String getChapterName() {
                return chapterName;
            }

            public int getMoney() {
                return money;
            }

            public String getReason() {
                return reason;
            }

            public int getShowChapter() {
                return showChapter;
            }

            public int getSign() {
                return sign;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
