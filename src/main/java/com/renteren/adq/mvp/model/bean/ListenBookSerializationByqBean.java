/*
 * Holds a status code and a list, under the key list rather than data, of entries with image,
 * title, intro, an int num and an int id.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getListenBookSerializationByq.
 */
public class ListenBookSerializationByqBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Capitalised field name; the getter is getZImage, so keep both in step if renaming.
         */
        private String ZImage;
        private String title;
        private String intro;
        private int num;
        private int id;

        public String getZImage() {
            return ZImage;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public int getNum() {
            return num;
        }

        public int getId() {
            return id;
        }
    }
}
