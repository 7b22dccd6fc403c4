/*
 * Holds a status and a DataBean with two lists, newX and weekvisit. They are shaped like
 * ByNovelRecommendBean's but fully read-only: NewBean here has no isCase and no setter.
 * WeekvisitBean adds uimage to the shared articleid, articlename, author and image.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getBySoundRecommend.
 */
public class BySoundRecommendBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists come back as the stored references. A null list, or a change a caller makes
         * to one, shows up for every holder of this bean.
         */
        private List<NewBean> newX;
        private List<WeekvisitBean> weekvisit;

        public List<NewBean> getNewX() {
            return newX;
        }

        public List<WeekvisitBean> getWeekvisit() {
            return weekvisit;
        }

        /**
         * Has only four fields. Code moved between this class and
         * ByNovelRecommendBean.DataBean.NewBean must not expect getIsCase here.
         */
        public static class NewBean {

            private int articleid;
            private String articlename;
            private String author;
            private String image;

            public int getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getAuthor() {
                return author;
            }

            public String getImage() {
                return image;
            }
        }

        public static class WeekvisitBean {

            private int articleid;
            private String articlename;
            private String author;
            private String image;
            private String uimage;

            public int getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getAuthor() {
                return author;
            }

            public String getImage() {
                return image;
            }

            public String getUimage() {
                return uimage;
            }
        }
    }
}
