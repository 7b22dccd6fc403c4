/*
 * Holds one chapter's text along with its purchase, VIP, recommendation, reward and ticket values.
 * status, chapterId, content, title and bookId are public fields that code can assign directly.
 * The remaining fields are private and change only through their setters.
 */
package com.renteren.adq.mvp.model.bean.read;

public class TxtChapterBean {
    /**
     * Public with a getter but no setter, so any write goes straight to the field.
     */
    public int status;
    private String authorNotice;
    public int chapterId;
    public String content;
    /**
     * isBuy and isVipMonthBuy are ints while isVip is a String, so each needs its own kind of
     * comparison.
     */
    private int isBuy;
    private String isVip;
    private int isVipMonthBuy;
    private String recommendNum;
    private String rewardNumWord;
    private String ticketNum;
    public String title;
    /**
     * Public with no getter, so it can only be read directly.
     */
    public int bookId;

    public int getStatus() {
        return status;
    }

    public String getAuthorNotice() {
        return authorNotice;
    }

    public void setAuthorNotice(String authorNotice) {
        this.authorNotice = authorNotice;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public int getIsVipMonthBuy() {
        return isVipMonthBuy;
    }

    public void setIsVipMonthBuy(int isVipMonthBuy) {
        this.isVipMonthBuy = isVipMonthBuy;
    }

    public String getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getRewardNumWord() {
        return rewardNumWord;
    }

    public void setRewardNumWord(String rewardNumWord) {
        this.rewardNumWord = rewardNumWord;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getTitle() {
        return title;
    }
}
