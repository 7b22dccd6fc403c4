/*
 * Carries a status and a DataBean with content text, an int isUpdate and a url.
 */
package com.renteren.adq.mvp.model.bean.main;

public class CheckUpdateBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        /**
         * isUpdate is an int, not a boolean, so callers compare it to specific values; it reads 0
         * when absent.
         */
        private int isUpdate;
        private String url;

        public String getContent() {
            return content;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public String getUrl() {
            return url;
        }
    }
}
