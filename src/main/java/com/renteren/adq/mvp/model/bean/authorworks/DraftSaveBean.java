/*
 * Carries a status, a message and a list of entries, each with an int draftid, an int is_del and a
 * long pk.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import java.util.List;

public class DraftSaveBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int draftid;
        private int is_del;
        /**
         * pk is the only long in the entry, so values beyond the int range are kept whole.
         */
        private long pk;

        public int getDraftid() {
            return draftid;
        }

        public int getIs_del() {
            return is_del;
        }

        public long getPk() {
            return pk;
        }
    }
}
