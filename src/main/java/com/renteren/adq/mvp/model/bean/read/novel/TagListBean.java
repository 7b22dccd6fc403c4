/*
 * Reply holding a status and a list of tag entries, each naming a book, a chapter, a user, a
 * progress value, an intro and a markid. All fields are private with getters only. data stays null
 * until filled, so callers must check it before iterating.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

import java.util.List;

public class TagListBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bookid;
        private String chapterName;
        private String chapterid;
        private String intro;
        /**
         * markid is a String, as it is in AddTagBean.DataBean.
         */
        private String markid;
        /**
         * progress and every id here are Strings, so numeric use needs parsing.
         */
        private String progress;
        private String userid;

        public String getBookid() {
            return bookid;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getChapterid() {
            return chapterid;
        }

        public String getIntro() {
            return intro;
        }

        public String getMarkid() {
            return markid;
        }

        public String getProgress() {
            return progress;
        }

        public String getUserid() {
            return userid;
        }
    }
}
