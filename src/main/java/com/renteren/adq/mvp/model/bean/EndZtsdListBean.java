/*
 * Carries a status code, a message string and a list of book records holding an int id plus
 * author, image, photo and intro text; every member is read-only through getters.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getEndZtsdList.
 */
public class EndZtsdListBean {

    private int status;
    private String msg;
    /**
     * Null rather than empty when no list was assigned, so loops over getData() need a null check.
     */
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

        private int bookid;
        private String bookname;
        private String author;
        private String image;
        private String photo;
        private String intro;

        public int getBookid() {
            return bookid;
        }

        public String getBookname() {
            return bookname;
        }

        public String getAuthor() {
            return author;
        }

        public String getImage() {
            return image;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIntro() {
            return intro;
        }
    }
}
