/*
 * Holds a status and a DataBean with reviewCover_status and image. The inner shape matches
 * CommitCopyrightPicBean.DataBean, but this reply has no msg field.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.cancelCoverReview.
 */
public class CancelCoverReviewBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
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
