/*
 * Holds a status and a list of flat, read-only book records with name, author, intro, image and an
 * int bookid. Unfilled strings are null and bookid defaults to 0, so a 0 id cannot be told apart
 * from a missing one.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getQsnReading.
 */
public class QsnReadingListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bookname;
        private String author;
        private String intro;
        private String image;
        private int bookid;

        public String getBookname() {
            return bookname;
        }

        public String getAuthor() {
            return author;
        }

        public String getIntro() {
            return intro;
        }

        public String getImage() {
            return image;
        }

        public int getBookid() {
            return bookid;
        }
    }
}
