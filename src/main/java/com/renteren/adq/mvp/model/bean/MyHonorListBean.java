/*
 * Holds a decoded reply as a tree of plain objects: an outer status code and a DataBean with
 * author strings, an int time, two entry lists and a reading-time block, all reached through
 * getters. Only setSelected assigns a field. An instance nobody has filled therefore returns 0 for
 * ints and null for strings, lists and nested beans, so callers must null-check before iterating.
 * Each list getter hands back the bean's own reference, so a caller's changes to that list are
 * seen by every later reader.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getMyHonorBean.
 */
public class MyHonorListBean {

    private int status;
    /**
     * Null when the payload was never set, and then every path through getData fails, so check it
     * before descending.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String authorFrameImgUrl;
        private String author;
        private int time;
        private List<HeadFrameListBean> headFrameList;
        private List<HonorListBean> honorList;
        private ReadingTimeBean readingTime;

        public String getImage() {
            return image;
        }

        public String getAuthorFrameImgUrl() {
            return authorFrameImgUrl;
        }

        public String getAuthor() {
            return author;
        }

        public int getTime() {
            return time;
        }

        public List<HeadFrameListBean> getHeadFrameList() {
            return headFrameList;
        }

        public List<HonorListBean> getHonorList() {
            return honorList;
        }

        public ReadingTimeBean getReadingTime() {
            return readingTime;
        }

        public static class HeadFrameListBean {

            private String image;
            private String name;
            /**
             * The only mutable value in the tree. setSelected stores the int as given, with no
             * range check and no clearing of other entries' marks, so keeping a single marked
             * entry is the caller's job.
             */
            private int selected;
            private int badgeid;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public int getBadgeid() {
                return badgeid;
            }
        }

        public static class HonorListBean {

            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        public static class ReadingTimeBean {

            private String readingTime;
            private List<String> timeImg;

            public String getReadingTime() {
                return readingTime;
            }

            public List<String> getTimeImg() {
                return timeImg;
            }
        }
    }
}
