/*
 * Holds a status, a message and a DataBean with reviewCover_status and image, the same inner shape
 * as CancelCoverReviewBean.DataBean. getData() may be null, so callers check it before reading
 * either value.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.commitCopyrightPic.
 */
public class CommitCopyrightPicBean {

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

        private int reviewCover_status;
        private String image;

        public int getReviewCover_status() {
            return reviewCover_status;
        }

        public String getImage() {
            return image;
        }
    }
}
