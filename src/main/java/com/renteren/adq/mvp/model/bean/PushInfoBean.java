/*
 * Carries one push record, all read-only: an int type plus image, title, content and messageid
 * strings. messageid is a String, not a number, so compare it with equals rather than ==.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getPushInfo.
 */
public class PushInfoBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String img;
        private String title;
        private String content;
        private String messageid;

        public int getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMessageid() {
            return messageid;
        }
    }
}
