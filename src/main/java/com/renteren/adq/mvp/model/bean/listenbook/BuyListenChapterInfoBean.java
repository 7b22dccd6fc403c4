/*
 * Holds the reply to a listen-chapter purchase: a status and message, purchase and navigation
 * values, membership flags, an optional url, and a nested DataBean describing the chapter. Fields
 * mirror the keys in the sample one to one, except url, which the sample lacks. Most values are
 * kept as text, so a caller that needs a number or a flag must parse it first.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class BuyListenChapterInfoBean {


    /**
     * data : {"chapterId":"641128","soundId":"7666","image":null,"chapterName":"第1章 心情低落","time":"120","isVip":"false","money":"0.2","goodNum":"0","visitNum":"13","repliesNum":"0","display":"true","lastupdate":"18:38","chapterInfo":"","replyNum":"0"}
     * isBuy : true
     * nextChapterId : 0
     * preChapterId : 0
     * audiomonthly : 0
     * fullsoundlisten : 0
     * isVipMember : false
     * inVipLibrary : true
     * status : 0
     * msg : 成功购买声音
     */

    private DataBean data;
    /**
     * Kept as a String although the sample shows a bare true, so a test must compare text, for
     * example "true".equals(getIsBuy()), rather than treat it as a boolean.
     */
    private String isBuy;
    /**
     * Chapter ids here are Strings, so a value such as 0 is held as the text "0" and must be
     * parsed before any numeric comparison.
     */
    private String nextChapterId;
    private String preChapterId;
    /**
     * Not among the sample keys, so it stays null until setUrl is called and must be checked for
     * null before use.
     */
    private String url;
    private int audiomonthly;
    private int fullsoundlisten;
    /**
     * Primitive booleans start at false, so without a setter call both getters return false, the
     * same as an explicit false.
     */
    private boolean isVipMember;
    private boolean inVipLibrary;
    private int status;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getNextChapterId() {
        return nextChapterId;
    }

    public void setNextChapterId(String nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public String getPreChapterId() {
        return preChapterId;
    }

    public void setPreChapterId(String preChapterId) {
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

    /**
     * The getter is named isIsVipMember, so bean introspection derives the property name
     * isVipMember, which matches the field.
     */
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
     * Describes the bought chapter. Every field is a String except image, so values such as time
     * "120" or money "0.2" need parsing. The same keys are typed as int and boolean in
     * ListenBookChapterInfoBean.DataBean.
     */
    public static class DataBean {
        /**
         * chapterId : 641128
         * soundId : 7666
         * image : null
         * chapterName : 第1章 心情低落
         * time : 120
         * isVip : false
         * money : 0.2
         * goodNum : 0
         * visitNum : 13
         * repliesNum : 0
         * display : true
         * lastupdate : 18:38
         * chapterInfo :
         * replyNum : 0
         */

        private String chapterId;
        private String soundId;
        /**
         * Typed Object because the sample value is null, so it accepts whatever is set and a
         * caller must check the runtime type before casting.
         */
        private Object image;
        private String chapterName;
        private String time;
        private String isVip;
        /**
         * Held as text, so "0.2" keeps its exact digits. Converting it with new BigDecimal avoids
         * the rounding that parsing it as a double would bring.
         */
        private String money;
        private String goodNum;
        private String visitNum;
        private String repliesNum;
        private String display;
        /**
         * The sample value is text of the form "18:38", whereas the catalogue and chapter-info
         * beans type lastupdate as int.
         */
        private String lastupdate;
        private String chapterInfo;
        private String replyNum;

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getSoundId() {
            return soundId;
        }

        public void setSoundId(String soundId) {
            this.soundId = soundId;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(String goodNum) {
            this.goodNum = goodNum;
        }

        public String getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(String visitNum) {
            this.visitNum = visitNum;
        }

        public String getRepliesNum() {
            return repliesNum;
        }

        public void setRepliesNum(String repliesNum) {
            this.repliesNum = repliesNum;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getLastupdate() {
            return lastupdate;
        }

        public void setLastupdate(String lastupdate) {
            this.lastupdate = lastupdate;
        }

        public String getChapterInfo() {
            return chapterInfo;
        }

        public void setChapterInfo(String chapterInfo) {
            this.chapterInfo = chapterInfo;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(String replyNum) {
            this.replyNum = replyNum;
        }
    }
}
