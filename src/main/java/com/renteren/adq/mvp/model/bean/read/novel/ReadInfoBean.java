/*
 * Reply for reading a book, holding a status and one nested DataBean of book details and shelf
 * state. Every field is private and read-only here. data stays null until the object is filled, so
 * callers must check it before reading any detail.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class ReadInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String author;
        private String bookImage;
        private String bookName;
        /**
         * bookSize is an int, while the name, author and image fields are Strings.
         */
        private int bookSize;
        private boolean isEnd;
        private boolean isShelf;
        private String recommandText;
        /**
         * shelfTime is held as a String, so any time arithmetic needs parsing first.
         */
        private String shelfTime;

        public String getAuthor() {
            return author;
        }

        public String getBookImage() {
            return bookImage;
        }

        public String getBookName() {
            return bookName;
        }

        public int getBookSize() {
            return bookSize;
        }

        /**
         * The doubled "is" comes from the field being named isEnd. The value is false unless
         * something sets it, and the same holds for isShelf.
         */
        public boolean isIsEnd() {
            return isEnd;
        }

        public boolean isIsShelf() {
            return isShelf;
        }

        public String getRecommandText() {
            return recommandText;
        }

        public String getShelfTime() {
            return shelfTime;
        }
    }
}
