/*
 * Carries a status and a list of DataBean ranked books with articleId, author, bookImage,
 * bookIntro, bookName and photo, all as texts.
 */
package com.renteren.adq.mvp.model.bean.rankdetails;

import java.util.List;

public class RankDetailsBean {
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
         * articleId is a String, unlike TypeBookListBean's int bookid, so using it as an int needs
         * Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        private String articleId;
        private String author;
        private String bookImage;
        private String bookIntro;
        private String bookName;
        private String photo;

        public String getArticleId() {
            return articleId;
        }

        public String getAuthor() {
            return author;
        }

        public String getBookImage() {
            return bookImage;
        }

        public String getBookIntro() {
            return bookIntro;
        }

        public String getBookName() {
            return bookName;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
