package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.fastLoginBean.
 */
public class FastLoginBean {

    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int uid;
        private String uname;
        private String tp_token;
        private String token;
        private int groupid;

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getTp_token() {
            return tp_token;
        }

        public String getToken() {
            return token;
        }

        public int getGroupid() {
            return groupid;
        }
    }
}
