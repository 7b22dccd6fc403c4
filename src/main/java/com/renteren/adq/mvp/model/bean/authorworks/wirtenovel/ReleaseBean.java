/*
 * Maps a status/message response listing chapters. data holds a list of DataBeanX rows and a del
 * list of strings. Each row may also hold a nested data list of DataBeanXX rows with nearly the
 * same fields, which gives a two-level list. Only the outer rows' chaptername has a setter, so a
 * caller can rename a row in place; everything else is read-only.
 */
package com.renteren.adq.mvp.model.bean.authorworks.wirtenovel;

import java.util.List;

public class ReleaseBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBeanX> data;
        /**
         * del holds strings, unlike ListenCollectionBean's deldata, which holds Integers, so ids
         * from the two cannot be compared directly.
         */
        private List<String> del;

        public List<DataBeanX> getData() {
            return data;
        }

        public List<String> getDel() {
            return del;
        }

        public static class DataBeanX {
            /**
             * Nested rows of the same shape. The list is null when the input leaves it out, so
             * callers must check it before iterating.
             */
            private List<DataBeanXX> data;
            private String articlename;
            /**
             * chapterid is long here but int in DataBeanXX. A nested row's id widens to long when
             * compared with an outer row's, while going the other way needs a cast that can
             * truncate.
             */
            private long chapterid;
            private String chaptername;
            private int chapterorder;
            private int chaptertype;
            /**
             * check_status is a boxed Integer here, so it reads null when absent, and unboxing it
             * into an int then throws NullPointerException. In DataBeanXX it is a plain int that
             * reads 0.
             */
            private Integer check_status;
            private int isvip;
            private int lastupdate;
            private int lock;
            private int postdate;
            private int size;

            public List<DataBeanXX> getData() {
                return data;
            }

            public String getArticlename() {
                return articlename;
            }

            public long getChapterid() {
                return chapterid;
            }

            public String getChaptername() {
                return chaptername;
            }

            /**
             * This changes only this object's copy of the name; nothing here sends it anywhere.
             */
            public void setChaptername(String chaptername) {
                this.chaptername = chaptername;
            }

            public int getChapterorder() {
                return chapterorder;
            }

            public int getChaptertype() {
                return chaptertype;
            }

            public Integer getCheck_status() {
                return check_status;
            }

            public int getIsvip() {
                return isvip;
            }

            public int getLastupdate() {
                return lastupdate;
            }

            public int getLock() {
                return lock;
            }

            public int getPostdate() {
                return postdate;
            }

            public int getSize() {
                return size;
            }

            /**
             * Same fields as the outer row, without the nested list and setter, and with chapterid
             * and check_status as plain ints.
             */
            public static class DataBeanXX {
                private int articleid;
                private String articlename;
                private int chapterid;
                private String chaptername;
                private int chapterorder;
                private int chaptertype;
                private int check_status;
                private int isvip;
                private int lastupdate;
                private int lock;
                private int postdate;
                private int size;

                public int getArticleid() {
                    return articleid;
                }

                public String getArticlename() {
                    return articlename;
                }

                public int getChapterid() {
                    return chapterid;
                }

                public String getChaptername() {
                    return chaptername;
                }

                public int getChapterorder() {
                    return chapterorder;
                }

                public int getChaptertype() {
                    return chaptertype;
                }

                public int getCheck_status() {
                    return check_status;
                }

                public int getIsvip() {
                    return isvip;
                }

                public int getLastupdate() {
                    return lastupdate;
                }

                public int getLock() {
                    return lock;
                }

                public int getPostdate() {
                    return postdate;
                }

                public int getSize() {
                    return size;
                }
            }
        }
    }
}
