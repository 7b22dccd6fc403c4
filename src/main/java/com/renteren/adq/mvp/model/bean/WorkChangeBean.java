/*
 * Shared result type for several work-edit calls: a status code, a message and a data object. The
 * data object carries the work's intro, backup name, recommendation text, label and notice, plus
 * two integer review states, all read-only here.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changeFlow, Api.changeIntroduce, Api.changeNextchaptertime, Api.changeNotice, Api.changeType.
 */
public class WorkChangeBean {

    private String msg;
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String intro;
        private String backupname;
        private String recommandtext;
        private String smlabel;
        /**
         * Both review states are plain ints that this class only returns; it gives their values no
         * meaning, and they read 0 when unset.
         */
        private int reviewIntro_status;
        private int reviewNotice_status;
        private String notice;

        public String getIntro() {
            return intro;
        }

        public String getBackupname() {
            return backupname;
        }

        public String getRecommandtext() {
            return recommandtext;
        }

        public String getSmlabel() {
            return smlabel;
        }

        public int getReviewIntro_status() {
            return reviewIntro_status;
        }

        public int getReviewNotice_status() {
            return reviewNotice_status;
        }

        public String getNotice() {
            return notice;
        }
    }
}
