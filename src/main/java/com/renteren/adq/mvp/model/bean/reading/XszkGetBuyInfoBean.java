/*
 * Models a reply that holds a status code and one data object. The data object carries a new and
 * an old full price, a vip flag, and a vip saving value.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class XszkGetBuyInfoBean {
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
         * Both prices and vip_save are strings and must be parsed before any arithmetic. isvip
         * reads false when unset.
         */
        private String fullprice_new;
        private String fullprice_old;
        private boolean isvip;
        private String vip_save;

        public String getFullprice_new() {
            return fullprice_new;
        }

        public String getFullprice_old() {
            return fullprice_old;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public String getVip_save() {
            return vip_save;
        }
    }
}
