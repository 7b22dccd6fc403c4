/*
 * Reply holding a status and a list of ranking entries, each with an image, a money amount and a
 * user name. data is null until filled and must be checked before iterating.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.comment;

import java.util.List;

public class FansRankBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        /**
         * money is a String, so it must be parsed before summing or sorting numerically.
         */
        private String money;
        private String uname;

        public String getImage() {
            return image;
        }

        public String getMoney() {
            return money;
        }

        public String getUname() {
            return uname;
        }
    }
}
