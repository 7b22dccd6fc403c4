/*
 * Wraps a status, a message and a data object holding two strings, a short link id and a share
 * URL. getData is null when no data object was filled, so check it before calling getShareurl.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getShareUrl.
 */
public class YhjShareUrlBean {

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

        private String shortlinkid;
        private String shareurl;

        public String getShortlinkid() {
            return shortlinkid;
        }

        public String getShareurl() {
            return shareurl;
        }
    }
}
