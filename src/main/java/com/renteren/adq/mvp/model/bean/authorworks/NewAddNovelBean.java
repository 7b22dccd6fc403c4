/*
 * Carries a status, a message and a data object whose articleid is a String here, unlike the int
 * articleid in NoSignArticleBean, so callers convert it when they need a number.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class NewAddNovelBean {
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
        private String articleid;

        public String getArticleid() {
            return articleid;
        }
    }
}
