/*
 * Holds a listen-book details reply: status, msg and code, plus a DataBean describing the sound
 * and its anchor, the collection, like, reward and reply counts, the current chapter, labels and
 * tag, and purchase, monthly, pass and membership flags with their dates. Unlike the other
 * listen-book beans, its sample comment lists only status, msg and code, so the DataBean field
 * types alone describe the data part. Fields are plain mutable storage with no validation: numbers
 * start at 0, flags at false and references at null.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

import java.util.List;

public class ListenBookDetailsBean {

    /**
     * status : 0
     * msg : success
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

    public static class DataBean {

        /**
         * uid is a String here, while SqlHistoryBean keeps uid as int, so joining the two needs a
         * conversion.
         */
        private String uid;
        /**
         * soundId is a String here but an int in the catalogue's chapter entries, so comparing
         * across beans needs one side converted.
         */
        private String soundId;
        private String soundImage;
        private String soundIntro;
        private String soundName;
        /**
         * articleId is 0 when unset. hasArticle is a separate flag, and nothing here keeps the two
         * consistent.
         */
        private int articleId;
        private int anchorId;
        private String anchorImage;
        private String anchorName;
        private String anchorIntro;
        /**
         * Primitive flags, so an unset like or collection state reads as false, the same as an
         * explicit false.
         */
        private boolean isCollection;
        /**
         * Counts are stored values only. setIsCollection and setIsLike do not change collectionNum
         * or likeNum, so a caller toggling a flag must adjust the count itself.
         */
        private int collectionNum;
        private int rewardNum;
        private boolean isLike;
        private int likeNum;
        private int replyNum;
        private int reviewsNum;
        private boolean hasArticle;
        private boolean isEnd;
        /**
         * chapterId is an int and chapterName a String, as in the catalogue entries, so this id
         * can be compared directly with ChapterlistBean.getChapterId().
         */
        private int chapterId;
        private String chapterName;
        /**
         * label holds a single String and labelList a list of Strings, and the class derives
         * neither from the other.
         */
        private String label;
        private int fromType;
        private String tag;
        /**
         * Update time is text here, whereas the catalogue and chapter-info beans hold lastupdate
         * as int.
         */
        private String updateTime;
        /**
         * These flags all start false. Each is set independently of the int date fields below,
         * which start at 0.
         */
        private boolean isAudioMonthly;
        private boolean isFullBuy;
        private boolean isVipPass;
        private boolean isVipMonth;
        private boolean isVipMember;
        /**
         * Int dates that stay 0 until set. The class gives them no unit and never compares them
         * with the current time.
         */
        private int vipMemberToDate;
        private boolean inVipLibrary;
        private int monthlyBookToDate;
        private int monthlyToDate;
        private int monthpassToDate;
        /**
         * Stays null until set, so check for null before iterating. getLabelList returns the
         * stored list itself, not a copy.
         */
        private List<String> labelList;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSoundId() {
            return soundId;
        }

        public void setSoundId(String soundId) {
            this.soundId = soundId;
        }

        public String getSoundImage() {
            return soundImage;
        }

        public void setSoundImage(String soundImage) {
            this.soundImage = soundImage;
        }

        public String getSoundIntro() {
            return soundIntro;
        }

        public void setSoundIntro(String soundIntro) {
            this.soundIntro = soundIntro;
        }

        public String getSoundName() {
            return soundName;
        }

        public void setSoundName(String soundName) {
            this.soundName = soundName;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public int getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAnchorIntro() {
            return anchorIntro;
        }

        public void setAnchorIntro(String anchorIntro) {
            this.anchorIntro = anchorIntro;
        }

        /**
         * The getter isIsCollection yields the bean property isCollection, matching the field, as
         * the other isIs getters here do.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public int getReviewsNum() {
            return reviewsNum;
        }

        public void setReviewsNum(int reviewsNum) {
            this.reviewsNum = reviewsNum;
        }

        public boolean isHasArticle() {
            return hasArticle;
        }

        public void setHasArticle(boolean hasArticle) {
            this.hasArticle = hasArticle;
        }

        /**
         * isEnd is a plain stored flag, and nothing here checks it against chapterId or any
         * chapter list.
         */
        public boolean isIsEnd() {
            return isEnd;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isIsAudioMonthly() {
            return isAudioMonthly;
        }

        public void setIsAudioMonthly(boolean isAudioMonthly) {
            this.isAudioMonthly = isAudioMonthly;
        }

        public boolean isIsFullBuy() {
            return isFullBuy;
        }

        public void setIsFullBuy(boolean isFullBuy) {
            this.isFullBuy = isFullBuy;
        }

        public boolean isIsVipPass() {
            return isVipPass;
        }

        public void setIsVipPass(boolean isVipPass) {
            this.isVipPass = isVipPass;
        }

        public boolean isIsVipMonth() {
            return isVipMonth;
        }

        public void setIsVipMonth(boolean isVipMonth) {
            this.isVipMonth = isVipMonth;
        }

        public boolean isIsVipMember() {
            return isVipMember;
        }

        public void setIsVipMember(boolean isVipMember) {
            this.isVipMember = isVipMember;
        }

        public int getVipMemberToDate() {
            return vipMemberToDate;
        }

        public void setVipMemberToDate(int vipMemberToDate) {
            this.vipMemberToDate = vipMemberToDate;
        }

        public boolean isInVipLibrary() {
            return inVipLibrary;
        }

        public void setInVipLibrary(boolean inVipLibrary) {
            this.inVipLibrary = inVipLibrary;
        }

        public int getMonthlyBookToDate() {
            return monthlyBookToDate;
        }

        public void setMonthlyBookToDate(int monthlyBookToDate) {
            this.monthlyBookToDate = monthlyBookToDate;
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

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }
    }
}
