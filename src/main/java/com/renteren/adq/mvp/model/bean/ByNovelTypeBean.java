/*
 * Holds a status and a list of category entries, each giving sortid, sortname, parameters, image
 * and a count num. Every field is read-only after filling.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getByNovelType.
 */
public class ByNovelTypeBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int sortid;
        private String sortname;
        private String parameters;
        private String image;
        /**
         * num is an int, so an entry whose count was never set reads 0, the same as a real count
         * of zero.
         */
        private int num;

        public int getSortid() {
            return sortid;
        }

        public String getSortname() {
            return sortname;
        }

        public String getParameters() {
            return parameters;
        }

        public String getImage() {
            return image;
        }

        public int getNum() {
            return num;
        }
    }
}
