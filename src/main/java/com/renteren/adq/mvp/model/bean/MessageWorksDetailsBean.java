/*
 * Holds a status, a message and a list of message entries whose fields all have public setters, so
 * callers can rewrite an entry in place. Getters are shown for image through fromId only, and most
 * fields are strings.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getMessageWorksDetails.
 */
public class MessageWorksDetailsBean {

    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String image;
        private String showTime;
        /**
         * One of two int fields, with fromId; both read 0 when unset, and setCellType overwrites
         * the value freely.
         */
        private int cellType;
        private String url;
        private String normalStartStr;
        /**
         * The lowercase a after get in getaContent and setaContent matches the JavaBeans rule for
         * names whose second letter is uppercase, so a property named aContent maps to these
         * accessors; renaming either side can break that mapping.
         */
        private String aContent;
        private String normalEndStr;
        private String content;
        private int fromId;
        /**
         * messageid, workid and toId are strings while fromId is an int, so comparing ids across
         * them needs a conversion.
         */
        private String messageid;
        private String workid;
        private String postTime;
        private String fromName;
        private String toId;
        private String toName;
        private String title;
        private String messagetype;

        public String getImage() {
            return image;
        }

        /**
         * Setters store whatever they are given, null included, with no checks.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public int getCellType() {
            return cellType;
        }

        public void setCellType(int cellType) {
            this.cellType = cellType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNormalStartStr() {
            return normalStartStr;
        }

        public void setNormalStartStr(String normalStartStr) {
            this.normalStartStr = normalStartStr;
        }

        public String getaContent() {
            return aContent;
        }

        public void setaContent(String aContent) {
            this.aContent = aContent;
        }

        public String getNormalEndStr() {
            return normalEndStr;
        }

        public void setNormalEndStr(String normalEndStr) {
            this.normalEndStr = normalEndStr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFromId() {
            return fromId;
        }

        public void setFromId(int fromId) {
            this.fromId = fromId;
        }

        public void setMessageid(String messageid) {
            this.messageid = messageid;
        }

        public void setWorkid(String workid) {
            this.workid = workid;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public void setToId(String toId) {
            this.toId = toId;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessagetype(String messagetype) {
            this.messagetype = messagetype;
        }
    }
}
