/*
 * Immutable pair of an int reviewCover_status and an img string, shaped like WorksSendImgEvent;
 * both are set at construction and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class CopyrightPicEvent {
    private int reviewCover_status;
    private String img;

    public CopyrightPicEvent(int reviewCover_status, String img) {
        this.reviewCover_status = reviewCover_status;
        this.img = img;
    }

    public int getReviewCover_status() {
        return reviewCover_status;
    }

    public String getImg() {
        return img;
    }
}
