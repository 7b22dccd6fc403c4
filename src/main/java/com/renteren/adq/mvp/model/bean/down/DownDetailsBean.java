/*
 * Maps a status response for one chapter: its id, name and content, an isbuy int and an isvip
 * string.
 */
package com.renteren.adq.mvp.model.bean.down;

public class DownDetailsBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chapterid;
        private String chaptername;
        private String content;
        /**
         * isbuy is an int while isvip is a String, so the two flags are tested differently: a
         * number comparison for one and equals on text for the other.
         */
        private int isbuy;
        private String isvip;

        public String getChapterid() {
            return chapterid;
        }

        public String getChaptername() {
            return chaptername;
        }

        public String getContent() {
            return content;
        }

        public int getIsbuy() {
            return isbuy;
        }

        public String getIsvip() {
            return isvip;
        }
    }
}
