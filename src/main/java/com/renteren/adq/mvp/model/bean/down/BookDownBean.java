/*
 * Maps a status response whose data holds a single downUrl string; it has no msg field and nothing
 * is writable.
 */
package com.renteren.adq.mvp.model.bean.down;

public class BookDownBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String downUrl;

        public String getDownUrl() {
            return downUrl;
        }
    }
}
