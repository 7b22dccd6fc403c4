/*
 * Maps a response with a status code and a direct list of items, each holding id, image, intro,
 * num, socre and title. It has no msg field.
 */
package com.renteren.adq.mvp.model.bean.baoyue;

import java.util.List;

public class BaoYueMoreBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String image;
        private String intro;
        /**
         * num and socre are strings, so any arithmetic must parse them first, and parsing fails on
         * non-numeric text.
         */
        private String num;
        private String socre;
        private String title;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIntro() {
            return intro;
        }

        public String getNum() {
            return num;
        }

        public String getSocre() {
            return socre;
        }

        public String getTitle() {
            return title;
        }
    }
}
