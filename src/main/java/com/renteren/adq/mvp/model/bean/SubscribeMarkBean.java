/*
 * Read-only list of book entries under a status, nested as DataBeanX.data. Besides the fields that
 * are read only, each DataBean has three settable fields: visible, haveInfo and sonBeen. sonBeen
 * holds detail rows of type SubscribeMarkSonBean.DataBeanX.DataBean.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getBookSubscribeMark, Api.getSoundSubscribeMark.
 */
public class SubscribeMarkBean {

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

            /**
             * eglod and luckyMoney are int amounts that read as zero when unfilled.
             */
            private int eglod;
            private int luckyMoney;
            private String bookName;
            private String author;
            private String bookImage;
            /**
             * Starts false, as boolean fields do, until setVisible changes it.
             */
            private boolean visible;
            /**
             * Typed to the entry class of SubscribeMarkSonBean, so rows from that response can be
             * stored here with setSonBeen; null until set.
             */
            private List<SubscribeMarkSonBean.DataBeanX.DataBean> sonBeen;
            /**
             * Starts false like visible and changes only through setHaveInfo.
             */
            private boolean haveInfo;
            private int articleId;

            public int getEglod() {
                return eglod;
            }

            public int getLuckyMoney() {
                return luckyMoney;
            }

            public String getBookName() {
                return bookName;
            }

            public String getAuthor() {
                return author;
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

            public List<SubscribeMarkSonBean.DataBeanX.DataBean> getSonBeen() {
                return sonBeen;
            }

            public void setSonBeen(List<SubscribeMarkSonBean.DataBeanX.DataBean> sonBeen) {
                this.sonBeen = sonBeen;
            }

            public boolean isHaveInfo() {
                return haveInfo;
            }

            public void setHaveInfo(boolean haveInfo) {
                this.haveInfo = haveInfo;
            }

            public int getArticleId() {
                return articleId;
            }
        }
    }
}
