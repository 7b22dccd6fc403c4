package com.renteren.adq.mvp.model.bean.readbookdetails;

import java.util.List;

/**
 * No equals, hashCode or toString is declared here or in the nested classes. Two instances holding
 * the same values therefore compare unequal and hash by identity, so they should not be used as
 * map keys or compared for sameness by value.
 */
public class ReadBookDetailsBeanInfo {

    /**
     * status and code are separate ints that no code here relates. Setting one leaves the other at
     * whatever it held, which is 0 on a fresh object.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called. getData() hands back this same object, so changes made
     * through it are seen by every holder of this outer instance.
     */
    private DataBean data;
    private int code;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so it can be created without an outer ReadBookDetailsBeanInfo and
     * carries no reference back to one. It is attached only when setData is called.
     */
    public static class DataBean {

        /**
         * Kept as a String here, while SqlBookDetailsBean in the sqlbean package keeps bookId as a
         * Long. Moving a value between the two needs an explicit parse or format, and a
         * non-numeric string cannot be carried across.
         */
        private String bookId;
        private String bookName;
        private String notice;
        private String bookImage;
        private String tag;
        private String author;
        private int authorId;
        private String bookLabel;
        private int bookSize;
        private int allVisit;
        private int recommendNum;
        private boolean collection;
        private int collectionNum;
        private int rewardNumWord;
        private int ticketNum;
        /**
         * A double with no range enforced. It sits next to the int scorePeople, but nothing here
         * derives one from the other or keeps the two consistent.
         */
        private double score;
        private int scorePeople;
        private String bookIntro;
        private String updateTime;
        private String chapterName;
        private int chapterId;
        /**
         * The accessors for isFull, isBuyAll and isEnd are named isIsFull/setIsFull,
         * isIsBuyAll/setIsBuyAll and isIsEnd/setIsEnd. Under the JavaBeans naming rule, the
         * property derived from isIsFull is "isFull", which happens to match the field name here.
         */
        private boolean isFull;
        private boolean isBuyAll;
        private boolean givenFreeBtn;
        private String givenFreeDiscount;
        private boolean soundBtn;
        private String lastSoundChapter;
        private int soundId;
        private String uid;
        private String bookDiscount;
        private boolean autobuy;
        private int firstChapterId;
        /**
         * inMonthLibrary is an int, while monthlyTime is a String. SqlBookDetailsBean stores
         * monthlyTime as an int, so carrying it between the two classes needs a conversion.
         */
        private int inMonthLibrary;
        private String monthlyTime;
        private int reviewsnum;
        /**
         * Read and written through isHasVip/setHasVip. Under the JavaBeans rule that gives a
         * property named "hasVip", while the field itself is spelled "hasvip". Anything that binds
         * by accessor sees one name, and anything that binds by field sees the other.
         */
        private boolean hasvip;
        private String articleMarkImgUrl;
        private String articleFrameImgUrl;
        private String authorMarkImgUrl;
        /**
         * showTipType and showTips are independent. Setting one does not set, clear or check the
         * other, and a fresh object has type 0 with a null showTips.
         */
        private int showTipType;
        private showTipsBean showTips;
        private String smlabel;
        private String showIcon;
        private boolean isEnd;

        public int getShowTipType() {
            return showTipType;
        }

        public void setShowTipType(int showTipType) {
            this.showTipType = showTipType;
        }

        public showTipsBean getShowTips() {
            return showTips;
        }

        public void setShowTips(showTipsBean showTips) {
            this.showTips = showTips;
        }

        public String getSmlabel() {
            return smlabel;
        }

        public void setSmlabel(String smlabel) {
            this.smlabel = smlabel;
        }

        public String getShowIcon() {
            return showIcon;
        }

        public void setShowIcon(String showIcon) {
            this.showIcon = showIcon;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing elements
         * through the result changes this DataBean's contents, and the result is null until
         * setSoundBtnList is called.
         */
        public List<soundBtnListBean> getSoundBtnList() {
            return soundBtnList;
        }

        public void setSoundBtnList(List<soundBtnListBean> soundBtnList) {
            this.soundBtnList = soundBtnList;
        }

        public List<copyrightInfoBean> getCopyrightInfo() {
            return copyrightInfo;
        }

        public void setCopyrightInfo(List<copyrightInfoBean> copyrightInfo) {
            this.copyrightInfo = copyrightInfo;
        }

        /**
         * These two list fields are declared after the methods that use them. Java allows fields
         * to be referenced from methods anywhere in the class body, so this position has no effect
         * on behaviour.
         */
        private List<soundBtnListBean> soundBtnList;
        private List<copyrightInfoBean> copyrightInfo;

        public String getArticleMarkImgUrl() {
            return articleMarkImgUrl;
        }

        public void setArticleMarkImgUrl(String articleMarkImgUrl) {
            this.articleMarkImgUrl = articleMarkImgUrl;
        }

        public String getArticleFrameImgUrl() {
            return articleFrameImgUrl;
        }

        public void setArticleFrameImgUrl(String articleFrameImgUrl) {
            this.articleFrameImgUrl = articleFrameImgUrl;
        }

        public String getAuthorMarkImgUrl() {
            return authorMarkImgUrl;
        }

        public void setAuthorMarkImgUrl(String authorMarkImgUrl) {
            this.authorMarkImgUrl = authorMarkImgUrl;
        }

        /**
         * A plain read of hasvip. The method name differs from the field's spelling, so a rename
         * of either one does not carry over to the other.
         */
        public boolean isHasVip() {
            return hasvip;
        }

        public void setHasVip(boolean hasvip) {
            this.hasvip = hasvip;
        }

        public boolean isGivenFreeBtn() {
            return givenFreeBtn;
        }

        public void setGivenFreeBtn(boolean givenFreeBtn) {
            this.givenFreeBtn = givenFreeBtn;
        }

        public String getGivenFreeDiscount() {
            return givenFreeDiscount;
        }

        public void setGivenFreeDiscount(String givenFreeDiscount) {
            this.givenFreeDiscount = givenFreeDiscount;
        }

        public boolean isSoundBtn() {
            return soundBtn;
        }

        public void setSoundBtn(boolean soundBtn) {
            this.soundBtn = soundBtn;
        }

        public String getLastSoundChapter() {
            return lastSoundChapter;
        }

        public void setLastSoundChapter(String lastSoundChapter) {
            this.lastSoundChapter = lastSoundChapter;
        }

        public int getSoundId() {
            return soundId;
        }

        public void setSoundId(int soundId) {
            this.soundId = soundId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getBookImage() {
            return bookImage;
        }

        public void setBookImage(String bookImage) {
            this.bookImage = bookImage;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Reads isEnd with the is-prefix doubled. SqlBookDetailsBean exposes the same-named field
         * through getIsEnd instead, so code written against one class will not compile against the
         * other.
         */
        public boolean isIsEnd() {
            return isEnd;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getAuthorId() {
            return authorId;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public String getBookLabel() {
            return bookLabel;
        }

        public void setBookLabel(String bookLabel) {
            this.bookLabel = bookLabel;
        }

        public int getBookSize() {
            return bookSize;
        }

        public void setBookSize(int bookSize) {
            this.bookSize = bookSize;
        }

        public int getAllVisit() {
            return allVisit;
        }

        public void setAllVisit(int allVisit) {
            this.allVisit = allVisit;
        }

        public int getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(int recommendNum) {
            this.recommendNum = recommendNum;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getRewardNumWord() {
            return rewardNumWord;
        }

        public void setRewardNumWord(int rewardNumWord) {
            this.rewardNumWord = rewardNumWord;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getScorePeople() {
            return scorePeople;
        }

        public void setScorePeople(int scorePeople) {
            this.scorePeople = scorePeople;
        }

        public String getBookIntro() {
            return bookIntro;
        }

        public void setBookIntro(String bookIntro) {
            this.bookIntro = bookIntro;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public boolean isIsFull() {
            return isFull;
        }

        public void setIsFull(boolean isFull) {
            this.isFull = isFull;
        }

        public boolean isIsBuyAll() {
            return isBuyAll;
        }

        public void setIsBuyAll(boolean isBuyAll) {
            this.isBuyAll = isBuyAll;
        }

        public String getBookDiscount() {
            return bookDiscount;
        }

        public void setBookDiscount(String bookDiscount) {
            this.bookDiscount = bookDiscount;
        }

        public boolean isAutobuy() {
            return autobuy;
        }

        public void setAutobuy(boolean autobuy) {
            this.autobuy = autobuy;
        }

        public int getFirstChapterId() {
            return firstChapterId;
        }

        public void setFirstChapterId(int firstChapterId) {
            this.firstChapterId = firstChapterId;
        }

        public int getInMonthLibrary() {
            return inMonthLibrary;
        }

        public void setInMonthLibrary(int inMonthLibrary) {
            this.inMonthLibrary = inMonthLibrary;
        }

        public String getMonthlyTime() {
            return monthlyTime;
        }

        public void setMonthlyTime(String monthlyTime) {
            this.monthlyTime = monthlyTime;
        }

        public int getReviewsnum() {
            return reviewsnum;
        }

        public void setReviewsnum(int reviewsnum) {
            this.reviewsnum = reviewsnum;
        }

        /**
         * One entry of soundBtnList. Its soundId is a separate field from DataBean.soundId, and
         * nothing here keeps the two equal.
         */
        public static class soundBtnListBean {

            private String title;
            private int soundType;
            private String lastchapter;
            private int soundId;
            private String cover;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSoundType() {
                return soundType;
            }

            public void setSoundType(int soundType) {
                this.soundType = soundType;
            }

            public String getLastchapter() {
                return lastchapter;
            }

            public void setLastchapter(String lastchapter) {
                this.lastchapter = lastchapter;
            }

            public int getSoundId() {
                return soundId;
            }

            public void setSoundId(int soundId) {
                this.soundId = soundId;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        public static class copyrightInfoBean {

            private String content;
            private boolean changeLine;
            /**
             * Held as a String with no parsing or format check, so any conversion to a real color
             * value, and any failure on a malformed one, happens wherever the string is read.
             */
            private String color;

            public boolean isChangeLine() {
                return changeLine;
            }

            public void setChangeLine(boolean changeLine) {
                this.changeLine = changeLine;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Single nested object rather than a list. When no tip is set, getShowTips() returns null,
         * and a caller must check for that before reading time or tips.
         */
        public static class showTipsBean {

            /**
             * Stored as text, not as a numeric timestamp, so nothing here compares or orders these
             * values.
             */
            private String time;
            private String tips;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }
    }
}
