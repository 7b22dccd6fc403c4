/*
 * Author profile response exposed only through getters: a status and a data block with three
 * boolean flags, two identity image values, and name, contact, bank and account strings. Nothing
 * in the class assigns these fields, so each stays false or null until it is set from outside, for
 * example by reflection.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getAuthorInfo.
 */
public class AuthorInfoBean {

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
         * The boolean getters follow the isX pattern on the field name, so isshow becomes isIsshow
         * and isabled becomes isIsabled; all three read false when never set.
         */
        private boolean isshow;
        private boolean isabled;
        private boolean doingSign;
        /**
         * id_img_z and id_img_f keep their underscores in the getter names as well.
         */
        private String id_img_z;
        private String id_img_f;
        private String name;
        private String realname;
        private String idcard;
        private String address;
        /**
         * Every contact and account field is a String, so values made only of digits keep their
         * leading zeros and no numeric parsing happens here.
         */
        private String qq;
        private String mobilephone;
        private String bankcard;
        private String bankname;
        private String bankuser;
        private String alipayaccount;
        private String alipayuser;
        private String agent;

        public boolean isIsshow() {
            return isshow;
        }

        public boolean isIsabled() {
            return isabled;
        }

        public boolean isDoingSign() {
            return doingSign;
        }

        public String getId_img_z() {
            return id_img_z;
        }

        public String getId_img_f() {
            return id_img_f;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getAddress() {
            return address;
        }

        public String getQq() {
            return qq;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getBankcard() {
            return bankcard;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBankuser() {
            return bankuser;
        }

        public String getAlipayaccount() {
            return alipayaccount;
        }

        public String getAlipayuser() {
            return alipayuser;
        }

        public String getAgent() {
            return agent;
        }
    }
}
