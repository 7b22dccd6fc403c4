/*
 * Holds four strings, introduce, fbt, tjwa and gs, and two int review statuses, all set together
 * by the constructor. Each value has its own getter and setter and no value is checked.
 */
package com.renteren.adq.mvp.model.event;

public class BookIntroduceEvent {
    private String introduce;
    private String fbt;
    private String tjwa;
    private String gs;
    private int reviewIntro_status;

    /**
     * The two trailing ints come in the order intro status then notice status; swapping them still
     * compiles, so callers must keep this order.
     */
    public BookIntroduceEvent(String introduce, String fbt, String tjwa, String gs, int reviewIntro_status, int reviewNotice_status) {
        this.introduce = introduce;
        this.fbt = fbt;
        this.tjwa = tjwa;
        this.gs = gs;
        this.reviewIntro_status = reviewIntro_status;
        this.reviewNotice_status = reviewNotice_status;
    }

    /**
     * Declared after the constructor, which Java allows; the constructor still assigns it.
     */
    private int reviewNotice_status;

    public int getReviewIntro_status() {
        return reviewIntro_status;
    }

    public void setReviewIntro_status(int reviewIntro_status) {
        this.reviewIntro_status = reviewIntro_status;
    }

    public int getReviewNotice_status() {
        return reviewNotice_status;
    }

    public void setReviewNotice_status(int reviewNotice_status) {
        this.reviewNotice_status = reviewNotice_status;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getFbt() {
        return fbt;
    }

    public void setFbt(String fbt) {
        this.fbt = fbt;
    }

    public String getTjwa() {
        return tjwa;
    }

    public void setTjwa(String tjwa) {
        this.tjwa = tjwa;
    }

    public String getGs() {
        return gs;
    }

    public void setGs(String gs) {
        this.gs = gs;
    }
}
