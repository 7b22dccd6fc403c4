/*
 * Response exposed only through getters: a status and a data block holding one int isDel value.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.authorWorksCanDel.
 */
public class AuthorWorksCanDelBean {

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
         * isDel is an int, not a boolean, and reads 0 when never set.
         */
        private int isDel;

        public int getIsDel() {
            return isDel;
        }
    }
}
