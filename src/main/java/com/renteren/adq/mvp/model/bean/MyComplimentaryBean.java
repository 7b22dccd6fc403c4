/*
 * Holds a status and a wrapper whose data list describes given items, each with book details, a
 * free-use url, int articleId and gid, plus two settable members: a visible flag and a sonBeen
 * list of receiver records. Both have setters, so code can attach receivers and toggle visibility
 * on the same object.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getComplimentary.
 */
public class MyComplimentaryBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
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

            private String bookName;
            private String freeInfo;
            private String received;
            /**
             * freeNum and received are strings, so any count comparison needs parsing first.
             */
            private String freeNum;
            private String buyTime;
            private String bookImage;
            /**
             * Defaults to false for every new entry until setVisible changes it.
             */
            private boolean visible;
            /**
             * The element type is GivenFreeReceivedBean.DataBeanX.DataBean, so receiver records
             * from that response can be stored here directly; null until set.
             */
            private List<GivenFreeReceivedBean.DataBeanX.DataBean> sonBeen;
            private String freeUrl;
            private int articleId;
            private int gid;

            public String getBookName() {
                return bookName;
            }

            public String getFreeInfo() {
                return freeInfo;
            }

            public String getReceived() {
                return received;
            }

            public String getFreeNum() {
                return freeNum;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public String getBookImage() {
                return bookImage;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public List<GivenFreeReceivedBean.DataBeanX.DataBean> getSonBeen() {
                return sonBeen;
            }

            public void setSonBeen(List<GivenFreeReceivedBean.DataBeanX.DataBean> sonBeen) {
                this.sonBeen = sonBeen;
            }

            public String getFreeUrl() {
                return freeUrl;
            }

            public int getArticleId() {
                return articleId;
            }

            public int getGid() {
                return gid;
            }
        }
    }
}
