/*
 * Carries a status, message and a DataBean of eight profile texts, from cover and email to uname;
 * all are read-only here and null when absent.
 */
package com.renteren.adq.mvp.model.bean.me;

public class UpdateUserInfoBean {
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
     * Unlike SetUserInfoBean's DataBean it holds email and qq, but no bind flags or review
     * statuses.
     */
    public static class DataBean {
        private String cover;
        private String email;
        private String intro;
        private String nicename;
        private String phone;
        /**
         * qq and phone are Strings, so leading zeros survive; nothing here checks their format.
         */
        private String qq;
        private String regdate;
        private String uname;

        public String getCover() {
            return cover;
        }

        public String getEmail() {
            return email;
        }

        public String getIntro() {
            return intro;
        }

        public String getNicename() {
            return nicename;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getRegdate() {
            return regdate;
        }

        public String getUname() {
            return uname;
        }
    }
}
