/*
 * Describes a comment list: a status code, then DataBeanX holding one list of DataBean comments
 * plus a count text. Each comment carries its poster, text, time, reply and like counts, a list of
 * honorList badges and a ReadingTimeBean with image strings. Getters return the stored lists
 * themselves, not copies, so edits made through them change the bean.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

import java.util.List;

public class ListenBookCommentBean {
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * count is kept separately as a String, and nothing here ties it to this list's size.
         */
        private List<DataBean> data;
        private String count;

        public List<DataBean> getData() {
            return data;
        }

        public String getCount() {
            return count;
        }

        public static class DataBean {
            private String avatar;
            /**
             * The field and its element type share the name honorList; Java keeps type and field
             * names apart, so both resolve.
             */
            private List<honorList> honorList;
            private int isLike;
            private String poster;
            private String posttext;
            private String posttime;
            private ReadingTimeBean readingTime;
            private int replies;
            private String topicid;
            private int uplinks;

            public String getAvatar() {
                return avatar;
            }

            public List<honorList> getHonorList() {
                return honorList;
            }

            public int getIsLike() {
                return isLike;
            }

            /**
             * isLike and uplinks are the only mutable fields of a comment, so they can be changed
             * in place on an object already in the list while everything else keeps its loaded
             * value.
             */
            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getPoster() {
                return poster;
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

            public int getReplies() {
                return replies;
            }

            public String getTopicid() {
                return topicid;
            }

            public int getUplinks() {
                return uplinks;
            }

            public void setUplinks(int uplinks) {
                this.uplinks = uplinks;
            }

            public static class ReadingTimeBean {
                private List<String> timeImg;

                public List<String> getTimeImg() {
                    return timeImg;
                }
            }

            public static class honorList {
                private String imageSmall;
                private int where_type;

                public String getImageSmall() {
                    return imageSmall;
                }

                public int getWhere_type() {
                    return where_type;
                }
            }
        }
    }
}
