/*
 * Carries a status and a list of DataBean rank entries, each holding cover, rankname and ranknum
 * as text.
 */
package com.renteren.adq.mvp.model.bean.rankdetails.zyrank;

import java.util.List;

public class ZyRankBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover;
        private String rankname;
        /**
         * ranknum is a String, so sorting by it as text puts "10" before "9".
         */
        private String ranknum;

        public String getCover() {
            return cover;
        }

        public String getRankname() {
            return rankname;
        }

        public String getRanknum() {
            return ranknum;
        }
    }
}
