/*
 * Lists entries under a top-level status. Each entry has its own int status beside the book name,
 * the freeNum text and the user fields.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

import java.util.List;

public class ZyListBean {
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
         * This status belongs to each entry and is separate from the outer ZyListBean status, so
         * the two can differ within one reply.
         */
        private int status;
        private String bookName;
        private String freeNum;
        private String freeintro;
        private String keystr;
        private String userImg;
        private String userName;

        public int getStatus() {
            return status;
        }

        public String getBookName() {
            return bookName;
        }

        public String getFreeNum() {
            return freeNum;
        }

        public String getFreeintro() {
            return freeintro;
        }

        public String getKeystr() {
            return keystr;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }
    }
}
