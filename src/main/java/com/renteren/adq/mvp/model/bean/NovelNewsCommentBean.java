/*
 * Decodes a message reply nested two levels deep. The outer data field is a DataBeanX whose own
 * data field holds the list of DataBean messages, so callers reach entries with
 * getData().getData(). Every field is read-only and defaults to 0 or null, and either level may be
 * null. Each message mixes String texts and times with int ids.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNovelCommentNews.
 */
public class NovelNewsCommentBean {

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

            private String postTime;
            private String content;
            private String fromName;
            private String bookImage;
            private String avatar;
            private String poster;
            /**
             * A raw int this class never interprets, so branching on message kinds belongs to the
             * caller.
             */
            private int messageType;
            private String postText;
            private int articleId;
            private int fromId;
            /**
             * This field exists only in this message type; the reward message DataBean otherwise
             * has the same fields but lacks it.
             */
            private int topicId;

            public String getPostTime() {
                return postTime;
            }

            public String getContent() {
                return content;
            }

            public String getFromName() {
                return fromName;
            }

            public String getBookImage() {
                return bookImage;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPoster() {
                return poster;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getPostText() {
                return postText;
            }

            public int getArticleId() {
                return articleId;
            }

            public int getFromId() {
                return fromId;
            }

            public int getTopicId() {
                return topicId;
            }
        }
    }
}
