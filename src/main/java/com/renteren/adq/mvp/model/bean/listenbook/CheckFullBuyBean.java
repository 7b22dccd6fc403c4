/*
 * Wraps a status code and a DataBean with a discount text and two purchase flags; getData()
 * returns null when no data was populated.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class CheckFullBuyBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String discount;
        /**
         * Both flags default to false when absent, and discount stays text that is never parsed
         * here.
         */
        private boolean isBuyFull;
        private boolean isFull;

        public String getDiscount() {
            return discount;
        }

        public boolean isIsBuyFull() {
            return isBuyFull;
        }

        public boolean isIsFull() {
            return isFull;
        }
    }
}
