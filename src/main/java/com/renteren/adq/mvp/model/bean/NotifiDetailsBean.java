/*
 * Holds a notice reply: status and msg at the top, plus a DataBean of title, posttext and a list
 * of image strings. All fields are read-only. imgs is null when never set, and getImgs otherwise
 * returns the held list.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNotifiDetailsBean.
 */
public class NotifiDetailsBean {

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

        private String title;
        private String posttext;
        private List<String> imgs;

        public String getTitle() {
            return title;
        }

        public String getPosttext() {
            return posttext;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
