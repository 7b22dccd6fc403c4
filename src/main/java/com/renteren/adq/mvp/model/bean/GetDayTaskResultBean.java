/*
 * Carries status, message and a data object whose nested adShow holds a single int, ramaintime;
 * reaching it goes through getData() and getAdShow(), either of which may return null.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getDayTaskResult.
 */
public class GetDayTaskResultBean {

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

        private AdShowBean adShow;

        public AdShowBean getAdShow() {
            return adShow;
        }

        public static class AdShowBean {

            /**
             * Plain int, so it reads 0 when unset.
             */
            private int ramaintime;

            public int getRamaintime() {
                return ramaintime;
            }
        }
    }
}
