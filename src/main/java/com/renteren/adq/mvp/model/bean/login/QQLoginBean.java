/*
 * Carries a status, message and a DataBean describing the signed-in account: uid as an int, plus
 * groupid, token, tp_token and uname as texts.
 */
package com.renteren.adq.mvp.model.bean.login;

public class QQLoginBean {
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
     * Same fields as the DataBean classes of WbLoginBean, WxLoginBean and SanFangBindPhoneBean,
     * yet each is its own type with no common supertype here.
     */
    public static class DataBean {
        private String groupid;
        private String token;
        private String tp_token;
        private int uid;
        private String uname;

        public String getGroupid() {
            return groupid;
        }

        public String getToken() {
            return token;
        }

        public String getTp_token() {
            return tp_token;
        }

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }
    }
}
