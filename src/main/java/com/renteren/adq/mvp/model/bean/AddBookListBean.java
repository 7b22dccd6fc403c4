/*
 * Response exposed only through getters: status, message and a nested block that holds a single
 * class id.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.addOrEditBookList.
 */
public class AddBookListBean {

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

        /**
         * The class id is a String, not an int, so compare it with equals.
         */
        private String classid;

        public String getClassid() {
            return classid;
        }
    }
}
