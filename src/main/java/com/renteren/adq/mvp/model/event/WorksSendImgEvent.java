/*
 * Immutable pair of reviewCover_status and a cover address sUrl; BookImgUploadActivity posts it
 * with 0 for a cover in use and 1 for one under review.
 */
package com.renteren.adq.mvp.model.event;

public class WorksSendImgEvent {
    private int reviewCover_status;
    private String sUrl;

    public WorksSendImgEvent(int reviewCover_status, String sUrl) {
        this.reviewCover_status = reviewCover_status;
        this.sUrl = sUrl;
    }

    public int getReviewCover_status() {
        return reviewCover_status;
    }

    public String getsUrl() {
        return sUrl;
    }
}
