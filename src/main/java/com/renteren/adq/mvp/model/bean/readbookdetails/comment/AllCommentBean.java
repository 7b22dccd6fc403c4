/*
 * Reply for a list of comments, holding a status, a message and a DataBeanX. DataBeanX wraps the
 * comment list together with an admin notice, a reader-type tag and a recommendation. Each
 * DataBean comment carries poster details, counts, flags and nested badge and reading-time images.
 * Most fields are read-only, but a few comment fields have setters, so code holding an entry can
 * change it in place. Every nested object and list is null until filled.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.comment;

import java.util.List;

public class AllCommentBean {
    private int status;
    private String msg;
    /**
     * DataBeanX has its own field named data, so the comment list is reached as
     * getData().getData(), and both levels can be null.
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

    /**
     * Groups the comment list with three side objects. Each side object is null when the reply
     * does not fill it.
     */
    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * Its avatar, poster, posttext and posttime share names and types with DataBean's fields.
         * DataBean has setters for those four plus managerNotice, so a notice's values can be
         * copied into a comment entry.
         */
        private AdminNoticeDataBean adminNoticeData;
        private ReaderTypeDataBean readerTypeData;
        /**
         * Holds an image and a text string. A DataBean can be flagged as a recommendation through
         * setRecommendData.
         */
        private RecommandDataBean recommandData;

        public List<DataBean> getData() {
            return data;
        }

        public AdminNoticeDataBean getAdminNoticeData() {
            return adminNoticeData;
        }

        public ReaderTypeDataBean getReaderTypeData() {
            return readerTypeData;
        }

        public RecommandDataBean getRecommandData() {
            return recommandData;
        }

        public static class AdminNoticeDataBean {
            private String avatar;
            private String poster;
            private String posttext;
            private String posttime;

            public String getAvatar() {
                return avatar;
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
        }

        /**
         * One comment entry. Identity fields such as posterid, chapterId and topicid have no
         * setters, while display and count fields like posttext and uplinks do.
         */
        public static class DataBean {
            private String avatar;
            private String avatarLace;
            private String chapterId;
            private String chapterName;
            /**
             * Each HonorListBean holds only a small image string. The list is null until filled.
             */
            private List<HonorListBean> honorList;
            /**
             * isLike, isgood and istop are ints, not booleans, so callers compare numbers. Only
             * isLike and isgood can be changed here.
             */
            private int isLike;
            private int isgood;
            private int istop;
            /**
             * Defaults to false and is changed through setManagerNotice, which marks an entry as a
             * notice rather than an ordinary comment.
             */
            private boolean managerNotice;
            private int nameIsColor;
            private String poster;
            private String posterid;
            private String posttext;
            private String posttime;
            /**
             * A String tag. ReaderTypeDataBean also holds a String tag, at the DataBeanX level.
             */
            private String readerTypeTag;
            /**
             * Wraps a list of image strings, so both this object and its list need a null check.
             */
            private ReadingTimeBean readingTime;
            /**
             * Defaults to false. The setter lets an entry be flagged as recommendation data.
             */
            private boolean recommendData;
            /**
             * replies has no setter, while uplinks does, so only the uplinks count can be changed
             * on the entry itself.
             */
            private int replies;
            private int reviewtype;
            /**
             * A single badge holding one small image string, unlike the honorList list.
             */
            private RightBadgeBean rightBadge;
            /**
             * Defaults to false and changes only through setSelect.
             */
            private boolean select;
            /**
             * topicid is an int, while chapterId and posterid are Strings.
             */
            private int topicid;
            private int uplinks;
            /**
             * A list of plain strings that is null until filled.
             */
            private List<String> userTags;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatarLace() {
                return avatarLace;
            }

            public String getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public List<HonorListBean> getHonorList() {
                return honorList;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsgood() {
                return isgood;
            }

            public void setIsgood(int isgood) {
                this.isgood = isgood;
            }

            public int getIstop() {
                return istop;
            }

            public boolean isManagerNotice() {
                return managerNotice;
            }

            public void setManagerNotice(boolean managerNotice) {
                this.managerNotice = managerNotice;
            }

            public int getNameIsColor() {
                return nameIsColor;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getPosterid() {
                return posterid;
            }

            public String getPosttext() {
                return posttext;
            }

            public void setPosttext(String posttext) {
                this.posttext = posttext;
            }

            public String getPosttime() {
                return posttime;
            }

            public void setPosttime(String posttime) {
                this.posttime = posttime;
            }

            public String getReaderTypeTag() {
                return readerTypeTag;
            }

            public ReadingTimeBean getReadingTime() {
                return readingTime;
            }

            public boolean isRecommendData() {
                return recommendData;
            }

            public void setRecommendData(boolean recommendData) {
                this.recommendData = recommendData;
            }

            public int getReplies() {
                return replies;
            }

            public int getReviewtype() {
                return reviewtype;
            }

            public RightBadgeBean getRightBadge() {
                return rightBadge;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getTopicid() {
                return topicid;
            }

            public int getUplinks() {
                return uplinks;
            }

            public void setUplinks(int uplinks) {
                this.uplinks = uplinks;
            }

            public List<String> getUserTags() {
                return userTags;
            }

            /**
             * Holds one small image string, with a getter only.
             */
            public static class HonorListBean {
                private String imageSmall;

                public String getImageSmall() {
                    return imageSmall;
                }
            }

            /**
             * Holds a list of image strings that is null until filled.
             */
            public static class ReadingTimeBean {
                private List<String> timeImg;

                public List<String> getTimeImg() {
                    return timeImg;
                }
            }

            /**
             * Holds one small image string, the same shape as HonorListBean but a separate type.
             */
            public static class RightBadgeBean {
                private String imageSmall;

                public String getImageSmall() {
                    return imageSmall;
                }
            }
        }

        /**
         * Holds one tag string for the whole reply, separate from each comment's readerTypeTag.
         */
        public static class ReaderTypeDataBean {
            private String tag;

            public String getTag() {
                return tag;
            }
        }

        /**
         * Holds an image string and a text string, both read-only.
         */
        public static class RecommandDataBean {
            private String aimage;
            private String recommand;

            public String getAimage() {
                return aimage;
            }

            public String getRecommand() {
                return recommand;
            }
        }
    }
}
