/*
 * Maps a status response with a direct list of books, each giving author, bookId, bookName, image
 * and recommandtext; shoucang is the only writable field.
 */
package com.renteren.adq.mvp.model.bean.collection;

import java.util.List;

public class FindRecommendBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String author;
        private String bookId;
        private String bookName;
        private String image;
        private String recommandtext;
        /**
         * shoucang is an int with a setter, so it can be updated locally after loading; it reads 0
         * when absent.
         */
        private int shoucang;

        public String getAuthor() {
            return author;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getImage() {
            return image;
        }

        public String getRecommandtext() {
            return recommandtext;
        }

        public int getShoucang() {
            return shoucang;
        }

        public void setShoucang(int shoucang) {
            this.shoucang = shoucang;
        }
    }
}
