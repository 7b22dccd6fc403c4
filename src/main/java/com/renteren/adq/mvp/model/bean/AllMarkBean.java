/*
 * Response exposed only through getters: status, message and a profile summary with a nickname, an
 * avatar, several int counters and a quote with its speaker.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getAllMark.
 */
public class AllMarkBean {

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

        private String nickName;
        private String avatar;
        /**
         * The counters are ints that start at 0, so a counter missing from the data cannot be told
         * apart from a real zero.
         */
        private int giftBookNum;
        private int flipCard;
        private int commentCount;
        private int subscriptionCount;
        private int wormAgeForDay;
        /**
         * saying and speaker are separate Strings, and either can be null without the other, so
         * check both before showing them together.
         */
        private String saying;
        private String speaker;

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGiftBookNum() {
            return giftBookNum;
        }

        public int getFlipCard() {
            return flipCard;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getSubscriptionCount() {
            return subscriptionCount;
        }

        public int getWormAgeForDay() {
            return wormAgeForDay;
        }

        public String getSaying() {
            return saying;
        }

        public String getSpeaker() {
            return speaker;
        }
    }
}
