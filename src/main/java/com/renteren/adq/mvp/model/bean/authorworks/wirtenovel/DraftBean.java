/*
 * Maps a status/message response listing drafts. data is a DataBeanX that wraps a list of DataBean
 * entries, so the drafts sit at getData().getData(). The naming is the reverse of AuthorWorksBean,
 * where the outer wrapper is DataBean and the items are DataBeanX. Each draft holds draftid,
 * articleid and volumeid with their names, the chapter name and content, and several int flags and
 * times, all read-only.
 */
package com.renteren.adq.mvp.model.bean.authorworks.wirtenovel;

import java.util.List;

public class DraftBean {
    private int status;
    private String msg;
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

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int articleid;
            private String articlename;
            private String chaptercontent;
            private String chaptername;
            private int draftid;
            /**
             * ispub and isvip are ints, not booleans, so callers test them against numbers; absent
             * values read as 0.
             */
            private int ispub;
            private int isvip;
            /**
             * lastupdate, postdate and pubdate are ints like the other times, so each defaults to
             * 0 when the input omits it.
             */
            private int lastupdate;
            private String notice;
            private int postdate;
            private int pubdate;
            private int size;
            private int volumeid;
            private String volumename;

            public int getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getChaptercontent() {
                return chaptercontent;
            }

            public String getChaptername() {
                return chaptername;
            }

            public int getDraftid() {
                return draftid;
            }

            public int getIspub() {
                return ispub;
            }

            public int getIsvip() {
                return isvip;
            }

            public int getLastupdate() {
                return lastupdate;
            }

            public String getNotice() {
                return notice;
            }

            public int getPostdate() {
                return postdate;
            }

            public int getPubdate() {
                return pubdate;
            }

            public int getSize() {
                return size;
            }

            public int getVolumeid() {
                return volumeid;
            }

            public String getVolumename() {
                return volumename;
            }
        }
    }
}
