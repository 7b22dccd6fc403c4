/*
 * Wraps a status code and a data object pairing a boolean autoSign flag with a message string.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.isAutoSign.
 */
public class IsAutoSignBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to false, so a missing value reads as off.
         */
        private boolean autoSign;
        private String msg;

        public boolean isAutoSign() {
            return autoSign;
        }

        public String getMsg() {
            return msg;
        }
    }
}
