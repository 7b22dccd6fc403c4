/*
 * Carries status, message and a data object with title, content, issueType and imgs strings, each
 * read-only through getters.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getMessageWorkDetails.
 */
public class MessageWorkDetailsBean {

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

        private String title;
        private String content;
        private String issueType;
        /**
         * imgs is one string rather than a list; any splitting is up to the caller.
         */
        private String imgs;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIssueType() {
            return issueType;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
