/*
 * Carries a status code and a data object with a commentData list; each entry ties comment text to
 * an int article id plus book and chapter names. All members are read-only via getters, and every
 * reference may be null.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getGoodCommentList.
 */
public class GoodCommentBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentDataBean> commentData;

        public List<CommentDataBean> getCommentData() {
            return commentData;
        }

        public static class CommentDataBean {

            /**
             * The only numeric key in an entry; the other three fields are display strings.
             */
            private int articleId;
            private String bookName;
            private String chapterName;
            private String content;

            public int getArticleId() {
                return articleId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getChapterName() {
                return chapterName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
