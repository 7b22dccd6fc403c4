/*
 * Response exposed only through getters: a status and a list of works, each with an int id, a name
 * and an image string.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getOtherBook.
 */
public class AuthorOtherBookBean {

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
         * bookId is an int here, while AutoBuyListBean keeps bookId as a String, so convert one
         * side when comparing the two.
         */
        private int bookId;
        private String bookName;
        private String image;

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getImage() {
            return image;
        }
    }
}
