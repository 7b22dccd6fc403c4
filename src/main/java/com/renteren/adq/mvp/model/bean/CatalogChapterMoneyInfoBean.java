/*
 * Holds a status, a message and a DataBean with two int prices, payprice and sumprice, plus a
 * hasCards flag. All values are read-only after filling.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getCatalogChapterMoneyInfo.
 */
public class CatalogChapterMoneyInfoBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int payprice;
        private int sumprice;
        /**
         * A boolean, so it reads false when never set. Its getter follows the isX pattern, which
         * gives the name isHasCards.
         */
        private boolean hasCards;

        public int getPayprice() {
            return payprice;
        }

        public int getSumprice() {
            return sumprice;
        }

        public boolean isHasCards() {
            return hasCards;
        }
    }
}
