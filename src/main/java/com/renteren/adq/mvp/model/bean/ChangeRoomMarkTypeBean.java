/*
 * Holds a status, a message and a DataBean whose only value is type. type is kept as a String
 * rather than an int, so comparisons on it must be string comparisons.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changeMarkType.
 */
public class ChangeRoomMarkTypeBean {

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

        private String type;

        public String getType() {
            return type;
        }
    }
}
