/*
 * Unlike most replies in this package, the payload sits under list rather than data: a status plus
 * a list of book records read through getters. score is kept as a String, so sorting or comparing
 * scores needs parsing first, while id is an int.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNovelBy.
 */
public class NovelByBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String image;
        private String title;
        private String intro;
        private String score;
        private int id;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getScore() {
            return score;
        }

        public int getId() {
            return id;
        }
    }
}
