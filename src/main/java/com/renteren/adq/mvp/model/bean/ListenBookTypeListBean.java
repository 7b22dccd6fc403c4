/*
 * Holds a status code and a list of listen-book entries with image, message, aname, lastupdate and
 * status strings plus int num and lid.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getListenBookStackRoom, Api.getListenBookTypeList, Api.getYsTjMore.
 */
public class ListenBookTypeListBean {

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
        private String message;
        private String aname;
        private int num;
        private String lastupdate;
        /**
         * This entry-level status is a string, while the outer response status is an int; they are
         * separate values.
         */
        private String status;
        /**
         * The only integer key in an entry, reading 0 when unset.
         */
        private int lid;

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public String getAname() {
            return aname;
        }

        public int getNum() {
            return num;
        }

        public String getLastupdate() {
            return lastupdate;
        }

        public String getStatus() {
            return status;
        }

        public int getLid() {
            return lid;
        }
    }
}
