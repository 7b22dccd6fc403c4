/*
 * Payment response exposed only through getters: a status, a message and a nested block of payment
 * request values. The class never assigns its fields, so they stay null or 0 unless something sets
 * them by reflection.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

public class WxPayBean {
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

    /**
     * Every value here, the timestamp included, is a String, so this class does no numeric
     * conversion or formatting.
     */
    public static class DataBean {
        private String appid;
        private String noncestr;
        private String packagevalue;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        /**
         * The field is called packagevalue because package is a reserved word in Java and cannot
         * be used as a field name.
         */
        public String getPackagevalue() {
            return packagevalue;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
