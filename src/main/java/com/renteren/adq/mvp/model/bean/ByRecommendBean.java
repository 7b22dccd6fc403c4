/*
 * Holds one block with no status field. The top level has id, readtype, title, content and image,
 * followed by a flat list of entries in data and a nested list of lists in dataArray. DataBean
 * carries the entry detail, and DataArrayBean carries a name, an image and bgColor. bgColor is the
 * only value a caller may overwrite; everything else is read-only through getters.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getByRecommend.
 */
public class ByRecommendBean {

    private int id;
    private int readtype;
    private String title;
    private String content;
    private String image;
    private List<DataBean> data;
    /**
     * A list of lists: the outer list holds groups and each inner list holds DataArrayBean items.
     * For example, getDataArray().get(0).get(1) is the second item of the first group. Either
     * level may be null.
     */
    private List<List<DataArrayBean>> dataArray;

    public int getId() {
        return id;
    }

    public int getReadtype() {
        return readtype;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<List<DataArrayBean>> getDataArray() {
        return dataArray;
    }

    public static class DataBean {

        private int bookid;
        private String bookname;
        private String author;
        private String image;
        private String intro;
        private int jumptype;
        private List<String> label;
        private String photo;
        /**
         * A float, so a fractional rate such as 4.5 is kept. Like readnum, it reads 0 when never
         * set.
         */
        private float rate;
        private int readnum;
        private String time;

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

        public String getIntro() {
            return intro;
        }

        public int getJumptype() {
            return jumptype;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getPhoto() {
            return photo;
        }

        public float getRate() {
            return rate;
        }

        public int getReadnum() {
            return readnum;
        }

        public String getTime() {
            return time;
        }
    }

    public static class DataArrayBean {

        private String bookname;
        private String image;
        private String bgColor;

        public String getBookname() {
            return bookname;
        }

        public String getImage() {
            return image;
        }

        public String getBgColor() {
            return bgColor;
        }

        /**
         * The only setter in this file. It replaces bgColor on one item, and that item is shared
         * with any other holder of the same list.
         */
        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
