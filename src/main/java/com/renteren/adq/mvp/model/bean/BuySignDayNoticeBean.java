/*
 * Read-only holder for a status, a message and a nested DataBean carrying one int, needAdv. It has
 * no setters or constructor, so its fields keep 0 or null unless reflection sets them.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.buySignDayNotice.
 */
public class BuySignDayNoticeBean {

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

        private int needAdv;

        public int getNeedAdv() {
            return needAdv;
        }
    }
}
