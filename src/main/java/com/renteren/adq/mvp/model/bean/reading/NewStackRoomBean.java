/*
 * Holds a status and a data object with two lists. Each list entry describes one book by bookid,
 * name, image and intro, and each recommend entry carries an image and its own list of DataBeanX
 * items. Any of data, list, recommend or an inner data list may be null until filled from outside.
 */
package com.renteren.adq.mvp.model.bean.reading;

import java.util.List;

public class NewStackRoomBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private List<RecommendBean> recommend;

        public List<ListBean> getList() {
            return list;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public static class ListBean {
            /**
             * bookid and rgroupid are ints here, while DataBeanX.id in recommend is a String, so
             * matching the two needs a conversion.
             */
            private int bookid;
            private String bookname;
            private String image;
            private String intro;
            private int rgroupid;

            public int getBookid() {
                return bookid;
            }

            public String getBookname() {
                return bookname;
            }

            public String getImage() {
                return image;
            }

            public String getIntro() {
                return intro;
            }

            public int getRgroupid() {
                return rgroupid;
            }
        }

        public static class RecommendBean {
            private List<DataBeanX> data;
            private String image;

            public List<DataBeanX> getData() {
                return data;
            }

            public String getImage() {
                return image;
            }

            /**
             * Shares the name DataBeanX with NewReadingBean.DataBeanX but is a different class,
             * holding only id, image and title.
             */
            public static class DataBeanX {
                private String id;
                private String image;
                private String title;

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
