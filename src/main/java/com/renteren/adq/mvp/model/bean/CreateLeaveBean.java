/*
 * Holds a status, a message and a DataBean describing one record. The record has logid, bookId,
 * createTime, from, to, reasonType, reason and its own status. Two endpoints share this shape, and
 * every value is read-only.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changeLeave and Api.createLeave.
 */
public class CreateLeaveBean {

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

        private String logid;
        private int bookId;
        private String createTime;
        private String from;
        private String to;
        private String reasonType;
        private String reason;
        /**
         * This inner status is separate from the outer one. getStatus() and getData().getStatus()
         * can differ, so callers must pick the right one.
         */
        private int status;

        public String getLogid() {
            return logid;
        }

        public int getBookId() {
            return bookId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public String getReasonType() {
            return reasonType;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }
    }
}
