/*
 * Wraps a status code, a message and a data object holding one integer, ticketAllNum. getData is
 * null when no data object was filled, so check it before reading the count.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.tuijianInfo.
 */
public class TuiJianInfoBean {

    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int ticketAllNum;

        public int getTicketAllNum() {
            return ticketAllNum;
        }
    }
}
