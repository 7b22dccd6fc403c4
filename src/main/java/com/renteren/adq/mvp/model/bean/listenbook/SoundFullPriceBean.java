/*
 * Has no status field, only a DataBean of full-book prices: current, original and vip-prefixed,
 * plus vipTime.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class SoundFullPriceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All prices are Strings, so arithmetic needs parsing first, and text comparison misorders
         * them: "10".compareTo("9") is negative.
         */
        private String fullBookOriginalPrice;
        private String fullBookPrice;
        private String vipFullBookPrice;
        private String vipTime;

        public String getFullBookOriginalPrice() {
            return fullBookOriginalPrice;
        }

        public String getFullBookPrice() {
            return fullBookPrice;
        }

        public String getVipFullBookPrice() {
            return vipFullBookPrice;
        }

        public String getVipTime() {
            return vipTime;
        }
    }
}
