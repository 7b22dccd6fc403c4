/*
 * Response exposed only through getters: a profile image, an author frame image, an author name, a
 * list of badge groups and one read-time honor group. Each group has a name, int progress and
 * total counts, and a list of items, and each item has its own name, image, content, counts and
 * int status. The badge group and the read-time group are separate nested classes with the same
 * fields, so code written for one type does not accept the other.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getAllHonorBean.
 */
public class AllHonorListBean {

    private int status;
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
        /**
         * badgeList holds many groups while readTimeHonor is a single group; both stay null when
         * never set, so check each before use.
         */
        private List<BadgeListBean> badgeList;
        private ReadTimeHonorBean readTimeHonor;

        public String getImage() {
            return image;
        }

        public String getAuthorFrameImgUrl() {
            return authorFrameImgUrl;
        }

        public String getAuthor() {
            return author;
        }

        public List<BadgeListBean> getBadgeList() {
            return badgeList;
        }

        public ReadTimeHonorBean getReadTimeHonor() {
            return readTimeHonor;
        }

        public static class BadgeListBean {

            private String name;
            /**
             * Counts are ints here, but the AllHonorTitleBean and AllHonorContentBean rows store
             * them as Strings, so convert them when copying, for example 3 becomes "3".
             */
            private int allNum;
            private int progressNum;
            /**
             * The items of this group; null when never set, so check for null before iterating.
             */
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public int getAllNum() {
                return allNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * This ListBean is a different type from ReadTimeHonorBean.ListBean even though the
             * fields match, so a list of one cannot be assigned to a variable typed for the other.
             */
            public static class ListBean {

                private String name;
                private String image;
                private String content;
                private int allNum;
                private int progressNum;
                /**
                 * The per-item status is an int that reads 0 when never set; this class gives no
                 * meaning to its values.
                 */
                private int status;

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public String getContent() {
                    return content;
                }

                public int getAllNum() {
                    return allNum;
                }

                public int getProgressNum() {
                    return progressNum;
                }

                public int getStatus() {
                    return status;
                }
            }
        }

        /**
         * Same fields as BadgeListBean but a separate class, so code that handles both needs two
         * paths or a copy into one shared row type.
         */
        public static class ReadTimeHonorBean {

            private String name;
            private int allNum;
            private int progressNum;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public int getAllNum() {
                return allNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Item type for the read-time group, separate from the badge group's ListBean.
             */
            public static class ListBean {

                private String name;
                private String image;
                private String content;
                private int allNum;
                private int progressNum;
                private int status;

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public String getContent() {
                    return content;
                }

                public int getAllNum() {
                    return allNum;
                }

                public int getProgressNum() {
                    return progressNum;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
