/*
 * Response exposed only through getters: status, message and a data block of sign-in counts, title
 * texts and today's values.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.buySignDay.
 */
public class BuySignBean {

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

        private int monthCount;
        private int allCount;
        private String title;
        private String subtitle;
        /**
         * todayIsSign is an int flag, not a boolean, and reads 0 when never set.
         */
        private int todayIsSign;
        /**
         * today is an int, and nothing here ties it to todayIsSign or to the month and total
         * counts.
         */
        private int today;

        public int getMonthCount() {
            return monthCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getTodayIsSign() {
            return todayIsSign;
        }

        public int getToday() {
            return today;
        }
    }
}
