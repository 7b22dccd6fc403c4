/*
 * Wraps one string, nextchaptertime, inside DataBean. Reading it means null-checking getData
 * first, and the value arrives as unparsed text.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getNextUpdateTime.
 */
public class ReadNextUpdateTimeBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nextchaptertime;

        public String getNextchaptertime() {
            return nextchaptertime;
        }
    }
}
