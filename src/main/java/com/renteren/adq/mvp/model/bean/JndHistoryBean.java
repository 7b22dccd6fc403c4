/*
 * Holds a status and a wrapper whose data list records entries with reason, time, an int sign and
 * a money string, alongside a topnum string.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.jndHistory.
 */
public class JndHistoryBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A string, not a number, so any comparison needs parsing first.
         */
        private String topnum;

        public List<DataBean> getData() {
            return data;
        }

        public String getTopnum() {
            return topnum;
        }

        public static class DataBean {

            private String reason;
            private String time;
            private int sign;
            /**
             * Kept as text, so sums across entries need parsing first.
             */
            private String money;

            public String getReason() {
                return reason;
            }

            public String getTime() {
                return time;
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
