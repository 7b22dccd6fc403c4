/*
 * Holds a listen-book chapter catalogue reply: status, msg and code at the top, and a DataBean
 * with an update stamp, monthly and pass flags and dates, and the list of ChapterlistBean entries.
 * Each entry carries ids, name, duration, price text, counts, purchase and display flags, an order
 * number and stamps. ChapterlistBean also carries isDown, a flag with no matching key in the
 * sample that other code can set per entry. All types are mutable holders with no checks, so
 * consistency between fields depends on whoever fills them.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

import java.util.List;

public class ListenBookCatalogBean {


    /**
     * status : 0
     * msg : success
     * data : {"updTimeStamp":"1604637692","isVipMonthBuy":false,"isVipMonthPass":false,"monthlyToDate":"0","monthpassToDate":"0","chapterlist":[{"chapterId":641134,"soundId":7666,"chapterName":"第7章 讨扰","time":901,"isVip":false,"money":"0.2","goodNum":0,"visitNum":5,"repliesNum":0,"isBuy":false,"display":true,"lastupdate":1604637692,"listOrder":7,"chapterInfo":"","buytime":1604637692,"isVipMonthBuy":false}]}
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
         * updTimeStamp : 1604637692
         * isVipMonthBuy : false
         * isVipMonthPass : false
         * monthlyToDate : 0
         * monthpassToDate : 0
         * chapterlist : [{"chapterId":641134,"soundId":7666,"chapterName":"第7章 讨扰","time":901,"isVip":false,"money":"0.2","goodNum":0,"visitNum":5,"repliesNum":0,"isBuy":false,"display":true,"lastupdate":1604637692,"listOrder":7,"chapterInfo":"","buytime":1604637692,"isVipMonthBuy":false}]
         */

        private int updTimeStamp;
        private boolean isVipMonthBuy;
        private boolean isVipMonthPass;
        /**
         * Typed int, while the sample shows this value quoted as "0", so filling the field
         * requires turning that text into a number.
         */
        private int monthlyToDate;
        private int monthpassToDate;
        /**
         * Stays null until set, so an absent list differs from an empty one; check for null before
         * iterating.
         */
        private List<ChapterlistBean> chapterlist;

        public int getUpdTimeStamp() {
            return updTimeStamp;
        }

        public void setUpdTimeStamp(int updTimeStamp) {
            this.updTimeStamp = updTimeStamp;
        }

        public boolean isIsVipMonthBuy() {
            return isVipMonthBuy;
        }

        public void setIsVipMonthBuy(boolean isVipMonthBuy) {
            this.isVipMonthBuy = isVipMonthBuy;
        }

        public boolean isIsVipMonthPass() {
            return isVipMonthPass;
        }

        public void setIsVipMonthPass(boolean isVipMonthPass) {
            this.isVipMonthPass = isVipMonthPass;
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

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean.
         */
        public List<ChapterlistBean> getChapterlist() {
            return chapterlist;
        }

        public void setChapterlist(List<ChapterlistBean> chapterlist) {
            this.chapterlist = chapterlist;
        }

        /**
         * One catalogue entry. Unlike BuyListenChapterInfoBean.DataBean, its ids, counts and
         * stamps are int and its flags are boolean, while money stays text.
         */
        public static class ChapterlistBean {
            /**
             * chapterId : 641134
             * soundId : 7666
             * chapterName : 第7章 讨扰
             * time : 901
             * isVip : false
             * money : 0.2
             * goodNum : 0
             * visitNum : 5
             * repliesNum : 0
             * isBuy : false
             * display : true
             * lastupdate : 1604637692
             * listOrder : 7
             * chapterInfo :
             * buytime : 1604637692
             * isVipMonthBuy : false
             */

            private int chapterId;
            private int soundId;
            private String chapterName;
            private int time;
            private boolean isVip;
            /**
             * Price kept as text, such as "0.2", so its digits stay exact until a caller parses
             * them.
             */
            private String money;
            private int goodNum;
            private int visitNum;
            private int repliesNum;
            /**
             * A real boolean here, whereas the purchase bean keeps isBuy as text.
             */
            private boolean isBuy;
            private boolean display;
            private int lastupdate;
            /**
             * Separate from chapterId: in the sample the id is 641134 and listOrder is 7, so the
             * two numbers cannot stand in for each other.
             */
            private int listOrder;
            private String chapterInfo;
            private int buytime;
            private boolean isVipMonthBuy;
            /**
             * Not read from any sample key. It starts false for each entry and changes only
             * through setDown.
             */
            private boolean isDown;

            public boolean isDown() {
                return isDown;
            }

            /**
             * Named setDown rather than setIsDown, so the bean property derived from setDown and
             * isDown is down, not isDown.
             */
            public void setDown(boolean down) {
                isDown = down;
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
             * The getter isIsVip yields the bean property isVip, which matches the field name.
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

            public int getBuytime() {
                return buytime;
            }

            public void setBuytime(int buytime) {
                this.buytime = buytime;
            }

            public boolean isIsVipMonthBuy() {
                return isVipMonthBuy;
            }

            public void setIsVipMonthBuy(boolean isVipMonthBuy) {
                this.isVipMonthBuy = isVipMonthBuy;
            }
        }
    }
}
