/*
 * Models a reply that holds a status code and a list of ranked entries. Each entry has amount,
 * name, photo, rank and uid, all read-only strings.
 */
package com.renteren.adq.mvp.model.bean.readinghongbao;

import java.util.List;

public class YdHongbaoRankBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * rank and amount are strings, so ordering entries numerically needs a parse first.
         */
        private String amount;
        private String name;
        private String photo;
        private String rank;
        private String uid;

        public String getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRank() {
            return rank;
        }

        public String getUid() {
            return uid;
        }
    }
}
