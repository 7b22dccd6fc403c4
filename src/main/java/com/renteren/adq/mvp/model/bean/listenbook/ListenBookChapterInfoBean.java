/*
 * Holds the reply for one listen-book chapter: status, msg and code, plus a DataBean with the
 * chapter's ids, name, duration, price text, counts, purchase and display flags, previous and next
 * ids, an optional url, and membership and pass flags with their dates. Its keys largely repeat
 * BuyListenChapterInfoBean, but here ids, counts and stamps are int and flags boolean. Values from
 * the two beans must therefore be converted before they are compared.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class ListenBookChapterInfoBean {


    /**
     * status : 0
     * msg : 成功
     * data : {"chapterId":641134,"soundId":"7666","image":"","chapterName":"第7章 讨扰","time":901,"isVip":false,"money":"0.2","goodNum":0,"visitNum":6,"repliesNum":0,"isBuy":false,"display":true,"lastupdate":1604637692,"chapterInfo":"","replyNum":0,"nextChapterId":0,"preChapterId":0,"audiomonthly":0,"fullsoundlisten":0,"isVipMember":false,"inVipLibrary":true,"isVipMonth":false,"isVipPass":false,"monthlyToDate":"0","monthpassToDate":"0"}
     * code : 0
     */

    private int status;
    private String msg;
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
     * Apart from the neighbour ids and membership fields, most fields match ChapterlistBean by key
     * and type, though soundId is a String here and an int there.
     */
    public static class DataBean {
        /**
         * chapterId : 641134
         * soundId : 7666
         * image :
         * chapterName : 第7章 讨扰
         * time : 901
         * isVip : false
         * money : 0.2
         * goodNum : 0
         * visitNum : 6
         * repliesNum : 0
         * isBuy : false
         * display : true
         * lastupdate : 1604637692
         * chapterInfo :
         * replyNum : 0
         * nextChapterId : 0
         * preChapterId : 0
         * audiomonthly : 0
         * fullsoundlisten : 0
         * isVipMember : false
         * inVipLibrary : true
         * isVipMonth : false
         * isVipPass : false
         * monthlyToDate : 0
         * monthpassToDate : 0
         */

        private int chapterId;
        /**
         * soundId is a String while chapterId is an int, so matching this sound against the
         * catalogue's int soundId needs a parse or String.valueOf.
         */
        private String soundId;
        /**
         * Typed String here, while the purchase bean types the same key as Object.
         */
        private String image;
        private String chapterName;
        private int time;
        private boolean isVip;
        /**
         * Price as text, such as "0.2", keeping its exact digits until parsed.
         */
        private String money;
        private int goodNum;
        /**
         * The sample visitNum is 6 here and 5 in the catalogue sample for the same chapterId
         * 641134, so the two beans can hold different counts for one chapter.
         */
        private int visitNum;
        private int repliesNum;
        private boolean isBuy;
        private boolean display;
        /**
         * An int stamp; the sample value 1604637692 is below the int limit of 2147483647.
         */
        private int lastupdate;
        private String chapterInfo;
        /**
         * replyNum and repliesNum are separate fields, both 0 in the sample, and nothing here
         * keeps them equal.
         */
        private int replyNum;
        /**
         * These are primitive ints, so an unset neighbour id reads as 0, the same value the sample
         * shows. A 0 therefore cannot be told apart from an absent id.
         */
        private int nextChapterId;
        private int preChapterId;
        /**
         * Not among the sample keys, so it stays null until set and must be checked for null
         * before use.
         */
        private String url;
        private int audiomonthly;
        private int fullsoundlisten;
        private boolean isVipMember;
        private boolean inVipLibrary;
        private boolean isVipMonth;
        private boolean isVipPass;
        /**
         * Typed int while the sample quotes "0", so whatever fills the field must turn the text
         * into a number.
         */
        private int monthlyToDate;
        private int monthpassToDate;

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public String getSoundId() {
            return soundId;
        }

        public void setSoundId(String soundId) {
            this.soundId = soundId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
         * The getter isIsVip gives the bean property name isVip, which matches the field.
         */
        public boolean isIsVip() {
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

        public boolean isIsBuy() {
            return isBuy;
        }

        public void setIsBuy(boolean isBuy) {
            this.isBuy = isBuy;
        }

        public boolean isDisplay() {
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

        public String getChapterInfo() {
            return chapterInfo;
        }

        public void setChapterInfo(String chapterInfo) {
            this.chapterInfo = chapterInfo;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public int getNextChapterId() {
            return nextChapterId;
        }

        public void setNextChapterId(int nextChapterId) {
            this.nextChapterId = nextChapterId;
        }

        public int getPreChapterId() {
            return preChapterId;
        }

        public void setPreChapterId(int preChapterId) {
            this.preChapterId = preChapterId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getAudiomonthly() {
            return audiomonthly;
        }

        public void setAudiomonthly(int audiomonthly) {
            this.audiomonthly = audiomonthly;
        }

        public int getFullsoundlisten() {
            return fullsoundlisten;
        }

        public void setFullsoundlisten(int fullsoundlisten) {
            this.fullsoundlisten = fullsoundlisten;
        }

        public boolean isIsVipMember() {
            return isVipMember;
        }

        public void setIsVipMember(boolean isVipMember) {
            this.isVipMember = isVipMember;
        }

        public boolean isInVipLibrary() {
            return inVipLibrary;
        }

        public void setInVipLibrary(boolean inVipLibrary) {
            this.inVipLibrary = inVipLibrary;
        }

        /**
         * isVipMonth and isVipPass read false by default, so an unset bean and one with both flags
         * false look the same.
         */
        public boolean isIsVipMonth() {
            return isVipMonth;
        }

        public void setIsVipMonth(boolean isVipMonth) {
            this.isVipMonth = isVipMonth;
        }

        public boolean isIsVipPass() {
            return isVipPass;
        }

        public void setIsVipPass(boolean isVipPass) {
            this.isVipPass = isVipPass;
        }

        public int getMonthlyToDate() {
            return monthlyToDate;
        }

        public void setMonthlyToDate(int monthlyToDate) {
            this.monthlyToDate = monthlyToDate;
        }

        public int getMonthpassToDate() {
            return monthpassToDate;
        }

        public void setMonthpassToDate(int monthpassToDate) {
            this.monthpassToDate = monthpassToDate;
        }
    }
}
