/*
 * Wraps one flag in a DataBean under a status. If data is missing, getData returns null, and an
 * unfilled flag reads false.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.showNewPacket.
 */
public class ShowNewPacketBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isshow;

        public boolean isIsshow() {
            return isshow;
        }
    }
}
