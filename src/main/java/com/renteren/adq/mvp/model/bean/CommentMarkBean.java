/*
 * Holds a status and a DataBeanX that wraps a list of comment rows. Each DataBean row ties an
 * articleId and a topicId to a bookName, bookImage, content text and postTime. Two endpoints share
 * it, so both replies must fit this one shape. Every value is read-only.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNovelCommentMark and Api.getSoundCommentMark.
 */
public class CommentMarkBean {

    private int status;
    /**
     * Reaching a row takes two steps, getData().getData(). Either level may be null when never
     * set.
     */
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

            private int articleId;
            private int topicId;
            private String bookName;
            private String bookImage;
            private String content;
            /**
             * postTime is a String, not a parsed time, so sorting or comparing rows by it needs
             * parsing first.
             */
            private String postTime;

            public int getArticleId() {
                return articleId;
            }

            public int getTopicId() {
                return topicId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookImage() {
                return bookImage;
            }

            public String getContent() {
                return content;
            }

            public String getPostTime() {
                return postTime;
            }
        }
    }
}
