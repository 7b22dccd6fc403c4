/*
 * Decodes a profile reply into nested read-only objects. DataBean groups honor entries, a
 * reading-time block, one comment sample, a book list, a block of counters and an isAuthor value.
 * Every field is private, with a getter and no setter, so unfilled values stay at Java defaults: 0
 * for ints, null for strings, lists and nested beans. Any level may be missing on its own, so a
 * caller walking from getData down to a nested bean needs a null check at each step.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getUserPersonInfo.
 */
public class MyPersonInfoBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HonorListBean> honorList;
        private ReadingTimeBean readingTime;
        private CommentDataBean commentData;
        private List<BookListBean> bookList;
        private TopDataBean topData;
        /**
         * Stored as an int rather than a boolean, so callers compare it against a number. The
         * shown code gives no meaning to 0 or to any other value.
         */
        private int isAuthor;

        public List<HonorListBean> getHonorList() {
            return honorList;
        }

        public ReadingTimeBean getReadingTime() {
            return readingTime;
        }

        public CommentDataBean getCommentData() {
            return commentData;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public TopDataBean getTopData() {
            return topData;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public static class BookListBean {

            private String bookImage;
            private String bookName;
            private int articleId;

            public String getBookImage() {
                return bookImage;
            }

            public String getBookName() {
                return bookName;
            }

            public int getArticleId() {
                return articleId;
            }
        }

        /**
         * Has the same two fields as MyHonorListBean.DataBean.HonorListBean but is a separate
         * nested type, so one cannot be passed where the other is expected without copying.
         */
        public static class HonorListBean {

            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        public static class CommentDataBean {

            private String chapterName;
            private String bookName;
            private String content;

            public String getChapterName() {
                return chapterName;
            }

            public String getBookName() {
                return bookName;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ReadingTimeBean {

            private List<String> timeImg;
            private String readingTime;

            public List<String> getTimeImg() {
                return timeImg;
            }

            public String getReadingTime() {
                return readingTime;
            }
        }

        public static class TopDataBean {

            /**
             * These counts are ints while readTime is a String, so a time value reaches callers
             * unparsed and must be converted before any arithmetic.
             */
            private int roomMarkTye;
            private int roomMarkCount;
            private String readTime;
            private int userbuyall;
            private int comment;

            public int getRoomMarkTye() {
                return roomMarkTye;
            }

            public int getRoomMarkCount() {
                return roomMarkCount;
            }

            public String getReadTime() {
                return readTime;
            }

            public int getUserbuyall() {
                return userbuyall;
            }

            public int getComment() {
                return comment;
            }
        }
    }
}
