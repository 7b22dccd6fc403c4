/*
 * Reply pricing a chapter purchase, holding a status and a DataBean with the chapter ids, a card
 * flag, the amount to pay, the total, the remaining balance and a discount. Every field is
 * read-only, and data is null until filled.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails;

public class BuyBlockChapterMoneyBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single String, not a List, so splitting it is up to the caller.
         */
        private String chapteridList;
        private boolean hasCards;
        /**
         * payprice is a double, while sumprice, userRemainMoney and vipDiscount are Strings.
         * Comparing them means parsing the Strings first.
         */
        private double payprice;
        private String sumprice;
        private String userRemainMoney;
        private String vipDiscount;

        public String getChapteridList() {
            return chapteridList;
        }

        public boolean isHasCards() {
            return hasCards;
        }

        public double getPayprice() {
            return payprice;
        }

        public String getSumprice() {
            return sumprice;
        }

        public String getUserRemainMoney() {
            return userRemainMoney;
        }

        public String getVipDiscount() {
            return vipDiscount;
        }
    }
}
