/*
 * Carries a status, message and a DataBean of three identifier texts, authInfo, keyId and
 * verifyId, each null when absent.
 */
package com.renteren.adq.mvp.model.bean.me;

public class SettingRealnameBean {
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
     * All three are handed back as plain Strings, unparsed.
     */
    public static class DataBean {
        private String authInfo;
        private String keyId;
        private String verifyId;

        public String getAuthInfo() {
            return authInfo;
        }

        public String getKeyId() {
            return keyId;
        }

        public String getVerifyId() {
            return verifyId;
        }
    }
}
