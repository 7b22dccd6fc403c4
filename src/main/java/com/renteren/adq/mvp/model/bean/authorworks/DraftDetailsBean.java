/*
 * Carries a status, a message and a data object with a draft's chapter content, chapter name and
 * notice, all strings.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class DraftDetailsBean {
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
     * getData is null when absent, so check it before reading chaptercontent.
     */
    public static class DataBean {
        private String chaptercontent;
        private String chaptername;
        private String notice;

        public String getChaptercontent() {
            return chaptercontent;
        }

        public String getChaptername() {
            return chaptername;
        }

        public String getNotice() {
            return notice;
        }
    }
}
