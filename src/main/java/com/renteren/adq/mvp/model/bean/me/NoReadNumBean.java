/*
 * Carries a status and a DataBean of four int counts, each 0 when absent.
 */
package com.renteren.adq.mvp.model.bean.me;

public class NoReadNumBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * allNum is its own field, not computed from novelNum, sysNum and workNum, so it need not
         * equal their sum.
         */
        private int allNum;
        private int novelNum;
        private int sysNum;
        private int workNum;

        public int getAllNum() {
            return allNum;
        }

        public int getNovelNum() {
            return novelNum;
        }

        public int getSysNum() {
            return sysNum;
        }

        public int getWorkNum() {
            return workNum;
        }
    }
}
