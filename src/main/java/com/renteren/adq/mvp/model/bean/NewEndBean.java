/*
 * Holds a reply whose data is a list of flat book records, with status and a msg string beside it.
 * All fields are read-only through getters, so missing values read as 0 or null. getData returns
 * the held list itself.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNewEnd.
 */
public class NewEndBean {

    private int status;
    private List<DataBean> data;
    /**
     * Lives at the top level next to status, so it stays readable even when the data list is null
     * or empty.
     */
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

        private String image;
        private String photo;
        private String bookname;
        private String author;
        private String fulltime;
        private String intro;
        private int bookid;

        public String getImage() {
            return image;
        }

        public String getPhoto() {
            return photo;
        }

        public String getBookname() {
            return bookname;
        }

        public String getAuthor() {
            return author;
        }

        public String getFulltime() {
            return fulltime;
        }

        public String getIntro() {
            return intro;
        }

        public int getBookid() {
            return bookid;
        }
    }
}
