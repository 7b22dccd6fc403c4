/*
 * Holds a status and a data object describing a book (articlename, author, bookIntro, cover)
 * together with buyer details and counts. data is null unless filled from outside.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class ZyDetailsBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String articlename;
        private String author;
        private String bookIntro;
        private String buyer;
        private String buyerCover;
        private String cover;
        /**
         * freenum is a String while gid and receiving are ints, and nothing here converts it.
         */
        private String freenum;
        /**
         * gid and receiving default to 0 when absent, which reads the same as a real zero.
         */
        private int gid;
        private int receiving;

        public String getArticlename() {
            return articlename;
        }

        public String getAuthor() {
            return author;
        }

        public String getBookIntro() {
            return bookIntro;
        }

        public String getBuyer() {
            return buyer;
        }

        public String getBuyerCover() {
            return buyerCover;
        }

        public String getCover() {
            return cover;
        }

        public String getFreenum() {
            return freenum;
        }

        public int getGid() {
            return gid;
        }

        public int getReceiving() {
            return receiving;
        }
    }
}
