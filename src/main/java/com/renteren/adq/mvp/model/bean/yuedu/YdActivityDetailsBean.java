/*
 * Models a reply that holds a status code and a data object. The data object holds a list of books
 * and one info block. Each book has an id, a name, an image and a score field. The info block
 * holds a message, an int auto flag, an image, a time, a title and a list of title and content
 * pairs.
 */
package com.renteren.adq.mvp.model.bean.yuedu;

import java.util.List;

public class YdActivityDetailsBean {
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
         * bookList and info are null until filled, so callers must check both before use.
         */
        private List<BookListBean> bookList;
        private InfoBean info;

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class BookListBean {
            /**
             * articleid and socre are strings, so any numeric sort or display of the score needs a
             * parse by the caller.
             */
            private String articleid;
            private String articlename;
            private String image;
            private String socre;

            public String getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getImage() {
                return image;
            }

            public String getSocre() {
                return socre;
            }
        }

        public static class InfoBean {
            private String message;
            /**
             * auto is an int that reads 0 when unset. Its value meanings aren't defined here.
             */
            private int auto;
            /**
             * detail is an ordered list of title and content pairs. It stays null when unset.
             */
            private List<DetailBean> detail;
            private String image;
            private String time;
            private String title;

            public String getMessage() {
                return message;
            }

            public int getAuto() {
                return auto;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public String getImage() {
                return image;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Each DetailBean pairs a title with its content, so the two can be shown together as
             * one section.
             */
            public static class DetailBean {
                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
