/*
 * Holds a book-detail record. Its top-level fields are int status and inMonthLibrary and String
 * msg, monthlyTime and reviewsnum, plus three nested objects: DataBean for the book's own values,
 * and SoundBean and GivenfreeBean for two smaller groups. Each field is private with a getter and
 * setter that store and return it unchanged, so the class has no logic, validation or derived
 * values. The nested classes are static and independent, and the outer object only references
 * them. Each of the three is null until its setter is called, so callers must check getData(),
 * getSound() and getGivenfree() before reading through them.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class NovelDetailsBean {

    private DataBean data;

    private GivenfreeBean givenfree;
    private SoundBean sound;
    /**
     * inMonthLibrary is an int here but a boolean in NovelChapterBean.DataBean; an unset value
     * reads as 0.
     */
    private int inMonthLibrary;
    private String monthlyTime;
    /**
     * reviewsnum is a String, so a caller must parse it before doing any counting with it.
     */
    private String reviewsnum;
    private int status;
    private String msg;

    public GivenfreeBean getGivenfree() {
        return givenfree;
    }

    public void setGivenfree(GivenfreeBean givenfree) {
        this.givenfree = givenfree;
    }

    public SoundBean getSound() {
        return sound;
    }

    public void setSound(SoundBean sound) {
        this.sound = sound;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getReviewsnum() {
        return reviewsnum;
    }

    public void setReviewsnum(String reviewsnum) {
        this.reviewsnum = reviewsnum;
    }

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

    /**
     * Static nested type, separate from the other DataBean classes in this package. Several
     * counters here are Strings (recommendNum, collectionNum, rewardNumWord, ticketNum,
     * scorePeople), while bookSize and allVisit are ints and score is a float, so numeric use of
     * the String ones requires parsing first.
     */
    public static class DataBean {
        private String uid;
        private String bookId;
        private String bookName;
        private String notice;
        private String bookImage;
        private String tag;
        /**
         * isEnd, isFull and isBuyAll are Strings rather than booleans, so a caller must compare
         * their text itself, and each is null when unset.
         */
        private String isEnd;
        private String author;
        private String authorId;
        private String bookLabel;
        /**
         * bookSize and allVisit are ints, so they read 0 when unset and hold values up to
         * Integer.MAX_VALUE.
         */
        private int bookSize;
        private int allVisit;
        private String recommendNum;
        private String collection;
        private String collectionNum;
        private String rewardNumWord;
        private String ticketNum;
        /**
         * score is a float, so a value such as 4.5 keeps its fraction; it reads 0.0 when unset.
         */
        private float score;
        private String scorePeople;
        private String bookIntro;
        private String updateTime;
        private String chapterName;
        /**
         * chapterId and firstChapterId are Strings, while SendCommentBean.DataBean stores
         * chapterId as an int.
         */
        private String chapterId;
        private String isFull;
        private String isBuyAll;
        /**
         * bookDiscount is an int here but a String in NovelChapterBean.DataBean. For example, a
         * detail value of 8 needs String.valueOf(8), giving "8", to be stored there.
         */
        private int bookDiscount;
        /**
         * autobuy is a String here but an int in NovelChapterBean.DataBean, so copying it across
         * needs Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        private String autobuy;
        private String firstChapterId;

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

        public String getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(String isEnd) {
            this.isEnd = isEnd;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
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

        public String getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(String recommendNum) {
            this.recommendNum = recommendNum;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(String collectionNum) {
            this.collectionNum = collectionNum;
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

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getScorePeople() {
            return scorePeople;
        }

        public void setScorePeople(String scorePeople) {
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

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getIsFull() {
            return isFull;
        }

        public void setIsFull(String isFull) {
            this.isFull = isFull;
        }

        public String getIsBuyAll() {
            return isBuyAll;
        }

        public void setIsBuyAll(String isBuyAll) {
            this.isBuyAll = isBuyAll;
        }

        public int getBookDiscount() {
            return bookDiscount;
        }

        public void setBookDiscount(int bookDiscount) {
            this.bookDiscount = bookDiscount;
        }

        public String getAutobuy() {
            return autobuy;
        }

        public void setAutobuy(String autobuy) {
            this.autobuy = autobuy;
        }

        public String getFirstChapterId() {
            return firstChapterId;
        }

        public void setFirstChapterId(String firstChapterId) {
            this.firstChapterId = firstChapterId;
        }
    }

    /**
     * Groups a primitive boolean soundBtn (false when unset), a String lastSoundChapter (null when
     * unset) and an int soundId. Because soundId reads 0 when unset, 0 is also what a missing id
     * looks like.
     */
    public static class SoundBean {
        private boolean soundBtn;
        private String lastSoundChapter;
        private int soundId;

        /**
         * Named isSoundBtn rather than getSoundBtn because the field is a primitive boolean,
         * following the JavaBeans pattern for boolean accessors.
         */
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
    }

    /**
     * Pairs a boolean switch with a String discount. Neither setter checks the other field, so the
     * discount can be set while givenFreeBtn is false, and the reverse.
     */
    public static class GivenfreeBean{
        private boolean givenFreeBtn;
        private String givenFreeDiscount;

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
    }
}
