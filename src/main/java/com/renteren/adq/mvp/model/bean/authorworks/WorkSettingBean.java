/*
 * Maps a status/message response whose data carries a bookId, a uid and three text fields named
 * novelBg, novelOutline and novelRole. No field has a setter or constructor, so values arrive only
 * by reflection.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class WorkSettingBean {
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
         * bookId and uid are ints, so a value missing from the input reads as 0, not null.
         */
        private int bookId;
        private String novelBg;
        private String novelOutline;
        private String novelRole;
        private int uid;

        public int getBookId() {
            return bookId;
        }

        public String getNovelBg() {
            return novelBg;
        }

        public String getNovelOutline() {
            return novelOutline;
        }

        public String getNovelRole() {
            return novelRole;
        }

        public int getUid() {
            return uid;
        }
    }
}
