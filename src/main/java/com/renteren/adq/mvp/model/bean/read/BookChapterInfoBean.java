/*
 * Holds one book chapter's content and metadata: text, title, author notice, ordering, counters,
 * VIP and purchase markers, update times, owner and a status value. Values arrive through the
 * 19-argument constructor or the setters and leave through the getters; nothing is derived or
 * checked. Its flags use mixed encodings: a String, ints and a boolean.
 */
package com.renteren.adq.mvp.model.bean.read;

public class BookChapterInfoBean {
    /**
     * Nullable boxed id; the no-arg constructor leaves it null.
     */
    private Long id;
    private String authorNotice;
    private String chapterId;
    /**
     * An int here, while BookCatalogBean keeps chapterOrder as a String, so moving a value between
     * the two needs a parse or a format.
     */
    private int chapterOrder;
    /**
     * Counts such as recommendNum and ticketNum are Strings and are stored without parsing.
     */
    private String recommendNum;
    private String rewardNumWord;
    private String ticketNum;
    /**
     * A primitive long, so it is 0 rather than null when unset; BookCatalogBean stores bookId as a
     * String.
     */
    private long bookId;
    private int uid;
    private String chapterContent;//文章
    private String chapterTitle;
    /**
     * A String flag, while isBuy and isVipMonthBuy are ints and isUpdate is a boolean, so each
     * must be tested according to its own type.
     */
    private String isVip;
    private int downTime;
    private int updateTime;
    private int isBuy;//是否购买
    private int lastupdate;//更新时间
    private boolean isUpdate;//是否更新
    private int isVipMonthBuy;//月卡购买
    /**
     * Status code stored as given; this class defines no allowed values.
     */
    private int status;

    /**
     * Assigns each of the 19 arguments to its same-named field in declaration order, with status
     * last; adjacent String or int parameters can be swapped without a compile error.
     */
    public BookChapterInfoBean(Long id, String authorNotice, String chapterId, int chapterOrder,
                               String recommendNum, String rewardNumWord, String ticketNum,
                               long bookId, int uid, String chapterContent, String chapterTitle,
                               String isVip, int downTime, int updateTime, int isBuy,
                               int lastupdate, boolean isUpdate, int isVipMonthBuy,int status) {
        this.id = id;
        this.authorNotice = authorNotice;
        this.chapterId = chapterId;
        this.chapterOrder = chapterOrder;
        this.recommendNum = recommendNum;
        this.rewardNumWord = rewardNumWord;
        this.ticketNum = ticketNum;
        this.bookId = bookId;
        this.uid = uid;
        this.chapterContent = chapterContent;
        this.chapterTitle = chapterTitle;
        this.isVip = isVip;
        this.downTime = downTime;
        this.updateTime = updateTime;
        this.isBuy = isBuy;
        this.lastupdate = lastupdate;
        this.isUpdate = isUpdate;
        this.isVipMonthBuy = isVipMonthBuy;
        this.status=status;
    }

    /**
     * Leaves references null, the ints and bookId zero, and isUpdate false until setters run.
     */
    public BookChapterInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuthorNotice() {
        return authorNotice;
    }

    public void setAuthorNotice(String authorNotice) {
        this.authorNotice = authorNotice;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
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

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }

    /**
     * Boolean getter named getIsUpdate rather than isUpdate.
     */
    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getIsVipMonthBuy() {
        return isVipMonthBuy;
    }

    public void setIsVipMonthBuy(int isVipMonthBuy) {
        this.isVipMonthBuy = isVipMonthBuy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
