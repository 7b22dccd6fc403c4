/*
 * Holds a status code and a list of leave records; unlike most sibling responses, every record
 * field has a public setter, so callers can edit entries in place after they arrive.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.leaveList.
 */
public class LeaveListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String createTime;
        /**
         * From and to are kept as strings, so any date comparison needs parsing first.
         */
        private String from;
        private String to;
        private String reason;
        /**
         * This per-record status is separate from the outer response status of the same name.
         */
        private int status;
        /**
         * logid and bookId default to 0 when unset, so 0 cannot be told apart from a missing
         * value.
         */
        private int logid;
        private int bookId;
        /**
         * Same name and type as reasonType in LeaveReasonBean's reason entries; the setters store
         * any value without a check.
         */
        private int reasonType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLogid() {
            return logid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public int getReasonType() {
            return reasonType;
        }

        public void setReasonType(int reasonType) {
            this.reasonType = reasonType;
        }
    }
}
