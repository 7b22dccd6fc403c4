/*
 * Holds message, status and a data object with one url string; getData().getUrl() needs a null
 * check on the data level first.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getH5Url.
 */
public class H5UrlBean {

    private String msg;
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
