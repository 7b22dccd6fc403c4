/*
 * Response exposed only through getters: status, message and a list of books, each with an id,
 * name, author, image and latest chapter name.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getAutoBuyList.
 */
public class AutoBuyListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * bookId is a String here, unlike the int bookId in AuthorOtherBookBean, so compare it
         * with equals.
         */
        private String bookId;
        private String bookName;
        private String author;
        private String image;
        /**
         * Only the name of the last chapter is kept, not its id.
         */
        private String lastChapterName;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getAuthor() {
            return author;
        }

        public String getImage() {
            return image;
        }

        public String getLastChapterName() {
            return lastChapterName;
        }
    }
}
