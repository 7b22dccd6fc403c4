/*
 * Carries a status, message and a DataBean with a second msg and an int passed.
 */
package com.renteren.adq.mvp.model.bean.me;

public class SendAuthCodeBean {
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
        /**
         * Separate from the outer msg: getMsg() and getData().getMsg() read different fields that
         * may hold different text.
         */
        private String msg;
        private int passed;

        public String getMsg() {
            return msg;
        }

        public int getPassed() {
            return passed;
        }
    }
}
