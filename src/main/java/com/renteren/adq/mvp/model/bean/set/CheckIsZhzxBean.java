/*
 * Models a check reply: a status code and a data object holding one int flag.
 */
package com.renteren.adq.mvp.model.bean.set;

public class CheckIsZhzxBean {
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
         * isCancellation reads 0 when unset or when data was filled without it. Its value meanings
         * aren't defined here.
         */
        private int isCancellation;

        public int getIsCancellation() {
            return isCancellation;
        }
    }
}
