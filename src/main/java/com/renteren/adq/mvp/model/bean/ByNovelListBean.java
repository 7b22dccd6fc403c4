/*
 * Carries a status and a list of entries, each with id, title, author, image, intro and isCase.
 * isCase is the only value a caller can change after the bean is filled.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getByNovelList.
 */
public class ByNovelListBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;
        private String author;
        private String image;
        private String intro;
        private int isCase;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getImage() {
            return image;
        }

        public String getIntro() {
            return intro;
        }

        public int getIsCase() {
            return isCase;
        }

        /**
         * Changes one entry in place. getList hands back the stored list rather than a copy, so
         * the change is seen by anything else holding the same bean.
         */
        public void setIsCase(int isCase) {
            this.isCase = isCase;
        }
    }
}
