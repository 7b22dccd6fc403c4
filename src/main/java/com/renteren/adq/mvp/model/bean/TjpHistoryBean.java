/*
 * Holds a history response as nested read-only objects: a status code, then a wrapper carrying a
 * topnum string and a list of entries. Nothing here sets the fields, so any value that was never
 * filled reads as 0 or null.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.tjpHistory.
 */
public class TjpHistoryBean {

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
        private List<DataBean> data;

        public String getTopnum() {
            return topnum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String reason;
            /**
             * time and money are kept as strings and returned unchanged; no parsing or number
             * conversion happens here.
             */
            private String time;
            private String money;

            public String getReason() {
                return reason;
            }

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
