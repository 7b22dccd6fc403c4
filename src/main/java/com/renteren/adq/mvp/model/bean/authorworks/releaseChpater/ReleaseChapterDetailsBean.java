/*
 * Maps a status/message response for one chapter: its id, name, content and last update time, plus
 * several status and note fields. Some status values are int (check_status, lock, noSubmit,
 * showAppeal) and others are String (pass_status, post_type, sm_status), so the two groups are
 * tested differently.
 */
package com.renteren.adq.mvp.model.bean.authorworks.releaseChpater;

public class ReleaseChapterDetailsBean {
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
        private String chaptercontent;
        private int chapterid;
        private String chaptername;
        /**
         * check_status is an int, so it reads 0 when absent, while the String statuses below read
         * null when absent.
         */
        private int check_status;
        private String lastPassNote;
        private int lastupdatetime;
        private int lock;
        private int noSubmit;
        private String notice;
        private String pass_note;
        /**
         * pass_status and sm_status are strings, so comparing them needs equals rather than ==.
         */
        private String pass_status;
        private String post_type;
        private int showAppeal;
        private String sm_status;

        public String getChaptercontent() {
            return chaptercontent;
        }

        public int getChapterid() {
            return chapterid;
        }

        public String getChaptername() {
            return chaptername;
        }

        public int getCheck_status() {
            return check_status;
        }

        public String getLastPassNote() {
            return lastPassNote;
        }

        public int getLastupdatetime() {
            return lastupdatetime;
        }

        public int getLock() {
            return lock;
        }

        public int getNoSubmit() {
            return noSubmit;
        }

        public String getNotice() {
            return notice;
        }

        public String getPass_note() {
            return pass_note;
        }

        public String getPass_status() {
            return pass_status;
        }

        public String getPost_type() {
            return post_type;
        }

        public int getShowAppeal() {
            return showAppeal;
        }

        public String getSm_status() {
            return sm_status;
        }
    }
}
