/*
 * Models a response envelope: code, msg and status sit on the outer object, and the payload sits
 * in a nested DataBean reached through getData. Both classes are plain holders with no logic. Each
 * getter returns what its setter stored, or the Java default if the setter never ran.
 */
package com.renteren.adq.mvp.model.bean;

public class ShowSupplyCopyrightPicBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so calling getData().getImage() on an envelope whose
     * data was never filled throws a NullPointerException.
     */
    private DataBean data;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Because the class is static, a DataBean can be created with new
     * ShowSupplyCopyrightPicBean.DataBean() without an outer instance, and it holds no reference
     * back to its envelope.
     */
    public static class DataBean {

        /**
         * Names with underscores keep them in their accessors, as in getReviewCover_status. The
         * int fields here read 0 and the String fields null until set.
         */
        private int reviewCover_status;
        private String image;
        private String copyrightimage1;
        private String copyrightimage2;
        private int cover_fonttype;
        private String cover_fonttype_name;
        private String cover_fontname;
        /**
         * A plain int, so an unset log id cannot be told apart from a real id of 0.
         */
        private int logid;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getLogid() {
            return logid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        public int getReviewCover_status() {
            return reviewCover_status;
        }

        public void setReviewCover_status(int reviewCover_status) {
            this.reviewCover_status = reviewCover_status;
        }

        public String getCopyrightimage1() {
            return copyrightimage1;
        }

        public void setCopyrightimage1(String copyrightimage1) {
            this.copyrightimage1 = copyrightimage1;
        }

        public String getCopyrightimage2() {
            return copyrightimage2;
        }

        public void setCopyrightimage2(String copyrightimage2) {
            this.copyrightimage2 = copyrightimage2;
        }

        public int getCover_fonttype() {
            return cover_fonttype;
        }

        public void setCover_fonttype(int cover_fonttype) {
            this.cover_fonttype = cover_fonttype;
        }

        public String getCover_fonttype_name() {
            return cover_fonttype_name;
        }

        public void setCover_fonttype_name(String cover_fonttype_name) {
            this.cover_fonttype_name = cover_fonttype_name;
        }

        public String getCover_fontname() {
            return cover_fontname;
        }

        public void setCover_fontname(String cover_fontname) {
            this.cover_fontname = cover_fontname;
        }
    }
}
