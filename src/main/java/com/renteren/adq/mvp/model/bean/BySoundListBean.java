/*
 * Holds a status and a list of entries with id, title, author and image. Unlike ByNovelListBean's
 * items these have no isCase, and nothing here can be changed after filling.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getBySoundList.
 */
public class BySoundListBean {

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
    }
}
