/*
 * Maps a status/message response listing works. data wraps a second data list of DataBeanX
 * entries, so the entries sit at getData().getData(). Each entry gives articleid, articlename,
 * image and several int flags and counts, all read-only.
 */
package com.renteren.adq.mvp.model.bean.authorworks.myworks;

import java.util.List;

public class AuthorWorksBean {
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

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            /**
             * articleid is a long while the other numbers are int, so anything that stores or
             * compares it needs a long.
             */
            private long articleid;
            private String articlename;
            private int display;
            private int fullflag;
            private String image;
            private int isvip;
            /**
             * As with the other int fields, a value absent from the input stays 0 and cannot be
             * told apart from a real 0.
             */
            private int lastchaptertime;
            private int size;

            public long getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public int getDisplay() {
                return display;
            }

            public int getFullflag() {
                return fullflag;
            }

            public String getImage() {
                return image;
            }

            public int getIsvip() {
                return isvip;
            }

            public int getLastchaptertime() {
                return lastchaptertime;
            }

            public int getSize() {
                return size;
            }
        }
    }
}
