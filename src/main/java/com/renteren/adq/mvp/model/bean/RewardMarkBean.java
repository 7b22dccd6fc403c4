/*
 * Read-only holder for a list of entries nested two levels deep: the top object carries a status
 * and a DataBeanX, whose own data field holds the DataBean items. There are no setters or
 * constructors, so the fields can only be filled by reflection.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNovelReward, Api.getSoundReward.
 */
public class RewardMarkBean {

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
         * Stays null unless filled, so callers should check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String postTime;
            private String content;
            private String bookImage;
            private int articleId;

            public String getPostTime() {
                return postTime;
            }

            public String getContent() {
                return content;
            }

            public String getBookImage() {
                return bookImage;
            }

            public int getArticleId() {
                return articleId;
            }
        }
    }
}
