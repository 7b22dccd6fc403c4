/*
 * Result of sending a message: status and msg at the top, and a data object describing the stored
 * message. That object carries message and work ids, sender and receiver ids and names, title,
 * content, a message type, post and show times, a cell type and an image string.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.workSendMsg, Api.workSendImgMsg.
 */
public class WorkSendMsgBean {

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

        private String messageid;
        private String workid;
        private String postTime;
        /**
         * fromId is an int while toId and workid are strings, so the two ends of a message are not
         * held as the same type.
         */
        private int fromId;
        private String fromName;
        private String toId;
        private String toName;
        private String title;
        private String content;
        private String messagetype;
        private String showTime;
        /**
         * cellType is an int and image a string; this class does not tie one to the other, and
         * both are returned as received.
         */
        private int cellType;
        private String image;

        public String getMessageid() {
            return messageid;
        }

        public String getWorkid() {
            return workid;
        }

        public String getPostTime() {
            return postTime;
        }

        public int getFromId() {
            return fromId;
        }

        public String getFromName() {
            return fromName;
        }

        public String getToId() {
            return toId;
        }

        public String getToName() {
            return toName;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMessagetype() {
            return messagetype;
        }

        public String getShowTime() {
            return showTime;
        }

        public int getCellType() {
            return cellType;
        }

        public String getImage() {
            return image;
        }
    }
}
