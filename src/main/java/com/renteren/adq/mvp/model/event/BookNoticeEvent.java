/*
 * Carries a notice text and two review status codes, all set in the constructor. Only the notice
 * and reviewNotice_status have getters, so reviewIntro_status can't be read from outside.
 */
package com.renteren.adq.mvp.model.event;

public class BookNoticeEvent {
    private String notice;
    private int reviewIntro_status;
    private int reviewNotice_status;

    public BookNoticeEvent(String notice, int reviewIntro_status, int reviewNotice_status) {
        this.notice = notice;
        this.reviewIntro_status = reviewIntro_status;
        this.reviewNotice_status = reviewNotice_status;
    }

    public String getNotice() {
        return notice;
    }

    public int getReviewNotice_status() {
        return reviewNotice_status;
    }
}
