/*
 * Holds a nested response with an int code, a message string and an int status around a DataBean
 * of purchase figures. DataBean carries the user's remaining balance, the whole-book price and
 * original price, a book discount and a VIP discount, and flags for full, buy-all, VIP membership
 * and cards. Both classes only store values through getters and setters and run no logic, so each
 * value is whatever the last setter or deserializer wrote.
 */
package com.renteren.adq.mvp.model.bean.readmodule;

public class BuyAllChapterInfoBean {

    /**
     * Null until set, so callers must check it before reading the nested figures.
     */
    private DataBean data;
    private int code;
    private String msg;
    private int status;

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
         * The balance, original price and both discounts are strings while fullBookPrice is a
         * double, so any sum or comparison needs the strings parsed first.
         */
        private String userRemainMoney;
        private boolean isFull;
        private boolean isBuyAll;
        private double fullBookPrice;
        private String fullBookOriginalPrice;
        private String bookDiscount;
        /**
         * An int rather than a boolean, so callers test it against a number, not true or false.
         */
        private int isVipMember;
        private String vipDiscount;
        private boolean hascards;

        public String getUserRemainMoney() {
            return userRemainMoney;
        }

        public void setUserRemainMoney(String userRemainMoney) {
            this.userRemainMoney = userRemainMoney;
        }

        /**
         * The doubled prefix follows from the field already being named isFull.
         */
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

        public double getFullBookPrice() {
            return fullBookPrice;
        }

        public void setFullBookPrice(double fullBookPrice) {
            this.fullBookPrice = fullBookPrice;
        }

        public String getFullBookOriginalPrice() {
            return fullBookOriginalPrice;
        }

        public void setFullBookOriginalPrice(String fullBookOriginalPrice) {
            this.fullBookOriginalPrice = fullBookOriginalPrice;
        }

        public String getBookDiscount() {
            return bookDiscount;
        }

        public void setBookDiscount(String bookDiscount) {
            this.bookDiscount = bookDiscount;
        }

        public int getIsVipMember() {
            return isVipMember;
        }

        public void setIsVipMember(int isVipMember) {
            this.isVipMember = isVipMember;
        }

        public String getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(String vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public boolean isHascards() {
            return hascards;
        }

        public void setHascards(boolean hascards) {
            this.hascards = hascards;
        }
    }
}
