/*
 * Models a list response of work items: a top-level status and message, a wrapper object, and
 * inside it a list of entries. Each entry carries a read flag, a manager-origin flag, an issue
 * type name, a status, a title, last-update text, content and an integer work id.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getWorkList.
 */
public class WorkListBean {

    private int status;
    private DataBeanX data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Extra wrapper level: the list sits at data.data, so callers go through getData twice and
     * must check both levels for null.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int isRead;
            private boolean isFromManager;
            private String issueTypeName;
            private int status;
            private String title;
            private String lastupdate;
            private String content;
            private int workId;

            public int getIsRead() {
                return isRead;
            }

            /**
             * isRead and status are the only fields with setters, so they are the only values that
             * can change on an entry after it is built; everything else stays as received.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            /**
             * The getter name keeps the doubled "Is" and returns the isFromManager boolean, which
             * is false when unset.
             */
            public boolean isIsFromManager() {
                return isFromManager;
            }

            public String getIssueTypeName() {
                return issueTypeName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public String getLastupdate() {
                return lastupdate;
            }

            public String getContent() {
                return content;
            }

            public int getWorkId() {
                return workId;
            }
        }
    }
}
