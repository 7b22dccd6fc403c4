/*
 * Holds a history response: a status code, then a wrapper with a topnum string and a list of
 * entries. Each entry has the same reason, time and money strings as TjpHistoryBean's entries,
 * plus a chapter name and two integer fields.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.ydbHistory.
 */
public class YdbHistoryBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private String topnum;
        /**
         * The list sits at data.data, so both the wrapper and the list can be null and need
         * checks.
         */
        private List<DataBean> data;

        public String getTopnum() {
            return topnum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String reason;
            private String chapterName;
            private String time;
            /**
             * showChapter and sign are plain ints read back unchanged; this class fixes no meaning
             * for them, and both are 0 when unset.
             */
            private int showChapter;
            private int sign;
            private String money;

            public String getReason() {
                return reason;
            }

            public String getChapterName() {
                return chapterName;
            }

            public String getTime() {
                return time;
            }

            public int getShowChapter() {
                return showChapter;
            }

            public int getSign() {
                return sign;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
