/*
 * Reply holding a status and a DataBean with a book's author, name, a VIP value, a notice and a
 * list of fans, each fan holding one image string. All fields are read-only. data and fansList
 * stay null until filled, so callers must check both.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.comment;

import java.util.List;

public class BookInfoAndFansBean {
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
        private String bookName;
        private List<FansListBean> fansList;
        /**
         * An int here, whereas TxtChapterBean holds isVip as a String and UserReadBookCatalog as a
         * boolean.
         */
        private int isVip;
        private String notice;

        public String getAuthor() {
            return author;
        }

        public String getBookName() {
            return bookName;
        }

        public List<FansListBean> getFansList() {
            return fansList;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getNotice() {
            return notice;
        }

        /**
         * Holds one image string per fan.
         */
        public static class FansListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
