package com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean;

/**
 * Mutable and without equals or hashCode, so two instances with identical field values are still
 * distinct objects as far as collections and comparisons are concerned.
 */
public class SqlBookDetailsBean {
    /**
     * A boxed Long, so unlike the primitive fields it can be null. After the no-argument
     * constructor it is null, and assigning getBookId() to a primitive long would then throw
     * NullPointerException on unboxing.
     */
    private Long bookId;
    private String bookName;
    private String bookImg;
    private String bookIntroduce;
    /**
     * An int here, while DataBean keeps updateTime as a String. The stored value is whatever the
     * caller passes, with no conversion or unit applied in this class.
     */
    private int lastUpdateTime;
    private String authorName;
    private boolean givenFreeBtn;
    private String givenFreeDiscount;
    private boolean soundBtn;
    private String lastSoundChapter;
    private int soundId;
    private String uid;
    private String notice;
    private String tag;
    private boolean isEnd;//完本
    private int authorId;
    private String bookLabel;
    private int bookSize;
    private int allVisit;
    private int recommendNum;
    private boolean collection;
    private int collectionNum;
    private int rewardNumWord;
    private int ticketNum;
    private double score;
    private int scorePeople;
    private String updateChapterName;
    private int chapterId;
    private boolean isFull;//全文购买 true不显示按钮
    private boolean isBuyAll;//全文购买按钮
    private String bookDiscount;//全文购买按钮折扣
    private boolean autobuy;//自动购买
    private int firstChapterId;//首章
    private int inMonthLibrary;
    /**
     * An int here, while the corresponding DataBean field is a String. Non-numeric text from that
     * side cannot be stored without a parse that might fail.
     */
    private int monthlyTime;
    private int reviewsnum;//评论总数
    /**
     * A String here but a boolean in DataBean. Any mapping between true/false and this text must
     * be chosen by the code that copies values across.
     */
    private String hasvip;
    private String articleMarkImgUrl;//小说对应作品标识
    private String articleFrameImgUrl;//小说对应动态头像边框图片
    private String authorMarkImgUrl;//作家对应作品标识
    private String smlabel;
    private String showIcon;
    /**
     * Both list-shaped fields are flattened to single Strings. This class never splits or parses
     * them and hands back exactly what was set.
     */
    private String soundBtnList;
    private String copyrightInfo;
    /**
     * Assigns each parameter to the field of the same name, in declaration order. Many
     * neighbouring parameters share a type, such as the run of ints from bookSize to recommendNum.
     * Passing two of those in swapped order still compiles but stores them in the wrong fields.
     */
    public SqlBookDetailsBean(Long bookId, String bookName, String bookImg,
            String bookIntroduce, int lastUpdateTime, String authorName,
            boolean givenFreeBtn, String givenFreeDiscount, boolean soundBtn,
            String lastSoundChapter, int soundId, String uid, String notice,
            String tag, boolean isEnd, int authorId, String bookLabel,
            int bookSize, int allVisit, int recommendNum, boolean collection,
            int collectionNum, int rewardNumWord, int ticketNum, double score,
            int scorePeople, String updateChapterName, int chapterId,
            boolean isFull, boolean isBuyAll, String bookDiscount,
            boolean autobuy, int firstChapterId, int inMonthLibrary,
            int monthlyTime, int reviewsnum, String hasvip,
            String articleMarkImgUrl, String articleFrameImgUrl,
            String authorMarkImgUrl, String smlabel, String showIcon,
            String soundBtnList, String copyrightInfo) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookImg = bookImg;
        this.bookIntroduce = bookIntroduce;
        this.lastUpdateTime = lastUpdateTime;
        this.authorName = authorName;
        this.givenFreeBtn = givenFreeBtn;
        this.givenFreeDiscount = givenFreeDiscount;
        this.soundBtn = soundBtn;
        this.lastSoundChapter = lastSoundChapter;
        this.soundId = soundId;
        this.uid = uid;
        this.notice = notice;
        this.tag = tag;
        this.isEnd = isEnd;
        this.authorId = authorId;
        this.bookLabel = bookLabel;
        this.bookSize = bookSize;
        this.allVisit = allVisit;
        this.recommendNum = recommendNum;
        this.collection = collection;
        this.collectionNum = collectionNum;
        this.rewardNumWord = rewardNumWord;
        this.ticketNum = ticketNum;
        this.score = score;
        this.scorePeople = scorePeople;
        this.updateChapterName = updateChapterName;
        this.chapterId = chapterId;
        this.isFull = isFull;
        this.isBuyAll = isBuyAll;
        this.bookDiscount = bookDiscount;
        this.autobuy = autobuy;
        this.firstChapterId = firstChapterId;
        this.inMonthLibrary = inMonthLibrary;
        this.monthlyTime = monthlyTime;
        this.reviewsnum = reviewsnum;
        this.hasvip = hasvip;
        this.articleMarkImgUrl = articleMarkImgUrl;
        this.articleFrameImgUrl = articleFrameImgUrl;
        this.authorMarkImgUrl = authorMarkImgUrl;
        this.smlabel = smlabel;
        this.showIcon = showIcon;
        this.soundBtnList = soundBtnList;
        this.copyrightInfo = copyrightInfo;
    }
    /**
     * Leaves every field at its default: bookId and all Strings null, ints 0, score 0.0 and
     * booleans false. The setters are then used to fill it in piece by piece.
     */
    public SqlBookDetailsBean() {
    }
    /**
     * May return null when bookId was never set or was set to null. Callers needing a primitive
     * must check before unboxing.
     */
    public Long getBookId() {
    return this.bookId;
}
    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }
    public String getBookName() {
        return this.bookName;
    }
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
    public String getBookImg() {
        return this.bookImg;
    }
    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }
    public String getBookIntroduce() {
        return this.bookIntroduce;
    }
    public void setBookIntroduce(String bookIntroduce) {
        this.bookIntroduce = bookIntroduce;
    }
    public int getLastUpdateTime() {
        return this.lastUpdateTime;
    }
    public void setLastUpdateTime(int lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
    public String getAuthorName() {
        return this.authorName;
    }
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
    /**
     * Boolean accessors here use the get prefix, not is, so code written against DataBean's
     * isGivenFreeBtn will not compile against this class.
     */
    public boolean getGivenFreeBtn() {
        return this.givenFreeBtn;
    }
    public void setGivenFreeBtn(boolean givenFreeBtn) {
        this.givenFreeBtn = givenFreeBtn;
    }
    public String getGivenFreeDiscount() {
        return this.givenFreeDiscount;
    }
    public void setGivenFreeDiscount(String givenFreeDiscount) {
        this.givenFreeDiscount = givenFreeDiscount;
    }
    public boolean getSoundBtn() {
        return this.soundBtn;
    }
    public void setSoundBtn(boolean soundBtn) {
        this.soundBtn = soundBtn;
    }
    public String getLastSoundChapter() {
        return this.lastSoundChapter;
    }
    public void setLastSoundChapter(String lastSoundChapter) {
        this.lastSoundChapter = lastSoundChapter;
    }
    public int getSoundId() {
        return this.soundId;
    }
    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }
    public String getUid() {
        return this.uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getNotice() {
        return this.notice;
    }
    public void setNotice(String notice) {
        this.notice = notice;
    }
    public String getTag() {
        return this.tag;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * Paired with DataBean.isIsEnd. The same field is exposed under a different accessor name in
     * the two classes.
     */
    public boolean getIsEnd() {
        return this.isEnd;
    }
    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
    public int getAuthorId() {
        return this.authorId;
    }
    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
    public String getBookLabel() {
        return this.bookLabel;
    }
    public void setBookLabel(String bookLabel) {
        this.bookLabel = bookLabel;
    }
    public int getBookSize() {
        return this.bookSize;
    }
    public void setBookSize(int bookSize) {
        this.bookSize = bookSize;
    }
    public int getAllVisit() {
        return this.allVisit;
    }
    public void setAllVisit(int allVisit) {
        this.allVisit = allVisit;
    }
    public int getRecommendNum() {
        return this.recommendNum;
    }
    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }
    public boolean getCollection() {
        return this.collection;
    }
    public void setCollection(boolean collection) {
        this.collection = collection;
    }
    public int getCollectionNum() {
        return this.collectionNum;
    }
    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }
    public int getRewardNumWord() {
        return this.rewardNumWord;
    }
    public void setRewardNumWord(int rewardNumWord) {
        this.rewardNumWord = rewardNumWord;
    }
    public int getTicketNum() {
        return this.ticketNum;
    }
    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }
    /**
     * Stored as a double exactly as given, with no rounding or range check, and it reads 0.0 until
     * set.
     */
    public double getScore() {
        return this.score;
    }
    public void setScore(double score) {
        this.score = score;
    }
    public int getScorePeople() {
        return this.scorePeople;
    }
    public void setScorePeople(int scorePeople) {
        this.scorePeople = scorePeople;
    }
    public String getUpdateChapterName() {
        return this.updateChapterName;
    }
    public void setUpdateChapterName(String updateChapterName) {
        this.updateChapterName = updateChapterName;
    }
    public int getChapterId() {
        return this.chapterId;
    }
    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
    public boolean getIsFull() {
        return this.isFull;
    }
    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }
    public boolean getIsBuyAll() {
        return this.isBuyAll;
    }
    public void setIsBuyAll(boolean isBuyAll) {
        this.isBuyAll = isBuyAll;
    }
    public String getBookDiscount() {
        return this.bookDiscount;
    }
    public void setBookDiscount(String bookDiscount) {
        this.bookDiscount = bookDiscount;
    }
    public boolean getAutobuy() {
        return this.autobuy;
    }
    public void setAutobuy(boolean autobuy) {
        this.autobuy = autobuy;
    }
    public int getFirstChapterId() {
        return this.firstChapterId;
    }
    public void setFirstChapterId(int firstChapterId) {
        this.firstChapterId = firstChapterId;
    }
    public int getInMonthLibrary() {
        return this.inMonthLibrary;
    }
    public void setInMonthLibrary(int inMonthLibrary) {
        this.inMonthLibrary = inMonthLibrary;
    }
    /**
     * Returns the int form of monthlyTime. 0 is both the default and a value a caller may pass, so
     * it cannot alone show whether the field was ever set.
     */
    public int getMonthlyTime() {
        return this.monthlyTime;
    }
    public void setMonthlyTime(int monthlyTime) {
        this.monthlyTime = monthlyTime;
    }
    public int getReviewsnum() {
        return this.reviewsnum;
    }
    public void setReviewsnum(int reviewsnum) {
        this.reviewsnum = reviewsnum;
    }
    /**
     * Returns the text form of hasvip, which is null until set. A caller turning it into a boolean
     * must handle the null case.
     */
    public String getHasvip() {
        return this.hasvip;
    }
    public void setHasvip(String hasvip) {
        this.hasvip = hasvip;
    }
    public String getArticleMarkImgUrl() {
        return this.articleMarkImgUrl;
    }
    public void setArticleMarkImgUrl(String articleMarkImgUrl) {
        this.articleMarkImgUrl = articleMarkImgUrl;
    }
    public String getArticleFrameImgUrl() {
        return this.articleFrameImgUrl;
    }
    public void setArticleFrameImgUrl(String articleFrameImgUrl) {
        this.articleFrameImgUrl = articleFrameImgUrl;
    }
    public String getAuthorMarkImgUrl() {
        return this.authorMarkImgUrl;
    }
    public void setAuthorMarkImgUrl(String authorMarkImgUrl) {
        this.authorMarkImgUrl = authorMarkImgUrl;
    }
    public String getSmlabel() {
        return this.smlabel;
    }
    public void setSmlabel(String smlabel) {
        this.smlabel = smlabel;
    }
    public String getShowIcon() {
        return this.showIcon;
    }
    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }
    /**
     * Returns the flattened string unchanged. Turning it back into a list of entries like
     * DataBean.soundBtnListBean is left to the caller.
     */
    public String getSoundBtnList() {
        return this.soundBtnList;
    }
    public void setSoundBtnList(String soundBtnList) {
        this.soundBtnList = soundBtnList;
    }
    public String getCopyrightInfo() {
        return this.copyrightInfo;
    }
    public void setCopyrightInfo(String copyrightInfo) {
        this.copyrightInfo = copyrightInfo;
    }

}
