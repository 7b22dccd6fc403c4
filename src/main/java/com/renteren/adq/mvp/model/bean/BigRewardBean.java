/*
 * Response exposed only through getters: its data block holds a list of reward entries, each a
 * single content string.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getBigRewardList.
 */
public class BigRewardBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * rewardList is null when never set, so check for null before iterating.
         */
        private List<RewardListBean> rewardList;

        public List<RewardListBean> getRewardList() {
            return rewardList;
        }

        public static class RewardListBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
