/*
 * Holds a status, a msg and a list of ranking title entries. Each entry has title, name and period
 * strings plus a select flag.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getRankTitle.
 */
public class RankListTitleBean {

    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String title;
        /**
         * The only writable field, defaulting to false. setSelect changes just this entry, so
         * keeping a single selected entry means the caller must clear the others.
         */
        private boolean select;
        private String name;
        private String period;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getPeriod() {
            return period;
        }
    }
}
