/*
 * Holds one saved catalogue entry for a listen-book chapter: its ids, name, pricing and purchase
 * flags, counters, download details, owning user and a list-selection flag. Values enter through
 * the 24-argument constructor or the setters and leave through the getters; nothing is computed or
 * validated. Unlike the history record, chapterId and soundId here are ints, so the String ids
 * from that record need a parse before they can be compared with these.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

/**
 * 听书目录保存表
 */
public class SqlUserListenCatalogBean {
    /**
     * Nullable boxed id; the no-arg constructor leaves it null.
     */
    private Long id;
    /**
     * Stored as an int, unlike the String chapter ids in the history record and in the read beans.
     */
    private int chapterId;
    private int soundId;
    private String chapterName;//章节名称
    private int time;//更新时间
    private boolean isVip;//是否是Vip章节
    /**
     * Kept as a String and never parsed here, so any arithmetic on the amount needs a conversion
     * first.
     */
    private String money;//收费金额
    private int goodNum;//点赞数
    private int visitNum;//访问数
    /**
     * Count stored as given; it is zero when left unset.
     */
    private int repliesNum;
    private boolean display;//是否展示
    private int lastupdate;//上次最后更新时间
    /**
     * Ordering value stored as given; this class does no sorting on it.
     */
    private int listOrder;
    private String chapterInfo;//文章
    private boolean isBuy;//是否购买
    /**
     * int value stored as given; it is zero when left unset, as is downTime.
     */
    private int buytime;
    private boolean isVipMonthBuy;//月卡购买
    /**
     * Set independently of downUrl; nothing here keeps the flag and the url consistent.
     */
    private boolean isDown;
    private String soundName;
    private int downTime;
    private String downUrl;
    /**
     * Owning user id as an int, matching uid in the history record.
     */
    private int uid;
    private boolean isHaveTask;

    /**
     * Starts false on the no-arg path; the full constructor overwrites this initializer with its
     * last argument.
     */
    private  boolean isSelected=false;

    /**
     * Leaves every field at its Java default: null references, zero ints and false booleans,
     * isSelected included.
     */
    public SqlUserListenCatalogBean() {

    }

    /**
     * Copies all 24 arguments into fields in declaration order; with many adjacent ints and
     * booleans, a misordered argument compiles and lands in the wrong field.
     */
    public SqlUserListenCatalogBean(Long id, int chapterId, int soundId, String chapterName, int time, boolean isVip, String money, int goodNum, int visitNum, int repliesNum, boolean display, int lastupdate, int listOrder, String chapterInfo, boolean isBuy, int buytime, boolean isVipMonthBuy, boolean isDown, String soundName, int downTime, String downUrl, int uid, boolean isHaveTask, boolean isSelected) {
        this.id = id;
        this.chapterId = chapterId;
        this.soundId = soundId;
        this.chapterName = chapterName;
        this.time = time;
        this.isVip = isVip;
        this.money = money;
        this.goodNum = goodNum;
        this.visitNum = visitNum;
        this.repliesNum = repliesNum;
        this.display = display;
        this.lastupdate = lastupdate;
        this.listOrder = listOrder;
        this.chapterInfo = chapterInfo;
        this.isBuy = isBuy;
        this.buytime = buytime;
        this.isVipMonthBuy = isVipMonthBuy;
        this.isDown = isDown;
        this.soundName = soundName;
        this.downTime = downTime;
        this.downUrl = downUrl;
        this.uid = uid;
        this.isHaveTask = isHaveTask;
        this.isSelected = isSelected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Boolean getter named getIsVip rather than isVip; every flag except display follows this
     * getIsX and setIsX pattern.
     */
    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getRepliesNum() {
        return repliesNum;
    }

    public void setRepliesNum(int repliesNum) {
        this.repliesNum = repliesNum;
    }

    public boolean getDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public int getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }

    public int getListOrder() {
        return listOrder;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public String getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(String chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public int getBuytime() {
        return buytime;
    }

    public void setBuytime(int buytime) {
        this.buytime = buytime;
    }

    public boolean getIsVipMonthBuy() {
        return isVipMonthBuy;
    }

    public void setIsVipMonthBuy(boolean isVipMonthBuy) {
        this.isVipMonthBuy = isVipMonthBuy;
    }

    public boolean getIsDown() {
        return isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean getIsHaveTask() {
        return isHaveTask;
    }

    public void setIsHaveTask(boolean isHaveTask) {
        this.isHaveTask = isHaveTask;
    }

    /**
     * Selection state only; setting it leaves isDown and every other field unchanged.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
