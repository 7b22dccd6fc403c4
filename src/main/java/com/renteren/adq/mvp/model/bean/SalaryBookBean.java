/*
 * Read-only list of books, each pairing a display name with an integer id. The status and the list
 * come only from reflection-based filling, and an absent list stays null.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSalaryBook.
 */
public class SalaryBookBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bookName;
        private int bookId;

        public String getBookName() {
            return bookName;
        }

        public int getBookId() {
            return bookId;
        }
    }
}
