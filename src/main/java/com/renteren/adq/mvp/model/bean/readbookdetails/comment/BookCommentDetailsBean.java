/*
 * Reply for one comment topic, holding a status, a message and a DataBeanX. DataBeanX contains the
 * topic itself as a TopicDataBean and a list of DataBean entries, each with poster, photo, text
 * and time. Everything is read-only through getters. Nested objects and lists stay null until
 * filled.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.comment;

import java.util.List;

public class BookCommentDetailsBean {
    private int status;
    private String msg;
    /**
     * DataBeanX has its own field named data, so the entries are reached as getData().getData(),
     * and both levels can be null.
     */
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private TopicDataBean topicData;

        public List<DataBean> getData() {
            return data;
        }

        public TopicDataBean getTopicData() {
            return topicData;
        }

        public static class DataBean {
            /**
             * An int, as it is in AllCommentBean's DataBean and in TopicDataBean.
             */
            private int nameIsColor;
            /**
             * Entries here carry photo, while TopicDataBean carries avatar and avatarLace.
             */
            private String photo;
            private String poster;
            private String posterid;
            private String posttext;
            private String posttime;

            public int getNameIsColor() {
                return nameIsColor;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPoster() {
                return poster;
            }

            public String getPosterid() {
                return posterid;
            }

            public String getPosttext() {
                return posttext;
            }

            public String getPosttime() {
                return posttime;
            }
        }

        /**
         * Unlike AllCommentBean's DataBean, every field here is read-only, including isLike.
         */
        public static class TopicDataBean {
            private String avatar;
            private String avatarLace;
            private String chapterName;
            /**
             * The element type is the nested class named honorList, the same name as this field.
             * Java allows this because type names and variable names live in separate namespaces.
             */
            private List<honorList> honorList;
            private int isLike;
            private int nameIsColor;
            private String poster;
            private String posterid;
            private String posttext;
            private String posttime;
            /**
             * Has the same shape as AllCommentBean's ReadingTimeBean but is a distinct type, so
             * instances cannot be assigned across the two classes.
             */
            private ReadingTimeBean readingTime;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarLace() {
                return avatarLace;
            }

            public String getChapterName() {
                return chapterName;
            }

            public List<honorList> getHonorList() {
                return honorList;
            }

            public int getIsLike() {
                return isLike;
            }

            public int getNameIsColor() {
                return nameIsColor;
            }

            public String getPoster() {
                return poster;
            }

            public String getPosterid() {
                return posterid;
            }

            public String getPosttext() {
                return posttext;
            }

            public String getPosttime() {
                return posttime;
            }

            public ReadingTimeBean getReadingTime() {
                return readingTime;
            }

            public static class ReadingTimeBean {
                private List<String> timeImg;

                public List<String> getTimeImg() {
                    return timeImg;
                }
            }

            /**
             * A separate type from AllCommentBean's HonorListBean even though it also holds one
             * small image string.
             */
            public static class honorList {
                private String imageSmall;

                public String getImageSmall() {
                    return imageSmall;
                }
            }
        }
    }
}
