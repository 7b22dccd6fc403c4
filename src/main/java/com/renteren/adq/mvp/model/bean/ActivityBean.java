/*
 * Response exposed only through getters: an int status and a list of activity entries, each with
 * text, image, time and count fields.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getActivity.
 */
public class ActivityBean {

    private int status;
    /**
     * This list is null, not empty, when it was never set, so check for null before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String hid;
        private String title;
        private String url;
        private String image;
        /**
         * This per-entry status is a String, unlike the outer int status, so compare it with
         * equals, not ==.
         */
        private String status;
        /**
         * Start and end times are plain Strings; this class does not parse them or check that
         * start comes before end.
         */
        private String starttime;
        private String endtime;
        private int booknum;

        public String getHid() {
            return hid;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getBooknum() {
            return booknum;
        }
    }
}
