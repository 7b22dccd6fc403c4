/*
 * Reply for a person's profile, holding a status, a message and a DataBean. The DataBean has
 * names, image URLs, a group id, an author flag, read and write times, a statement and a list of
 * that person's books. Each BookListBean entry describes one book with ids, intro, cover, flags
 * and a tag, all as Strings. Every field is read-only. data and bookList stay null until filled,
 * so callers must check both before use.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.comment;

import java.util.List;

public class PersonInfoBean {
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
        private String author;
        /**
         * The frame and mark image URLs are plain Strings, null when absent.
         */
        private String authorFrameImgUrl;
        private String authorMarkImgUrl;
        private List<BookListBean> bookList;
        private String groupid;
        private String image;
        /**
         * An int, while the rest of DataBean is Strings, so callers compare it numerically.
         */
        private int isAuthor;
        /**
         * readTime and writeTime are Strings, so any numeric use needs parsing.
         */
        private String readTime;
        private String statement;
        private String writeTime;

        public String getAuthor() {
            return author;
        }

        public String getAuthorFrameImgUrl() {
            return authorFrameImgUrl;
        }

        public String getAuthorMarkImgUrl() {
            return authorMarkImgUrl;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getImage() {
            return image;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public String getReadTime() {
            return readTime;
        }

        public String getStatement() {
            return statement;
        }

        public String getWriteTime() {
            return writeTime;
        }

        /**
         * One book in the person's list. No field has a setter, so entries are read-only once
         * filled.
         */
        public static class BookListBean {
            /**
             * A colour held as a String. Any conversion to a colour value is up to the caller.
             */
            private String articleFrameColor;
            private String articleMarkImgUrl;
            /**
             * A String here, while BookInfoBean.bookId is a long, so opening a listed book in the
             * reader needs Long.parseLong. That call throws NumberFormatException on null or
             * non-numeric text.
             */
            private String bookId;
            private String bookIntro;
            private String bookName;
            /**
             * fullflag is a String, not a boolean, so it is tested by comparing text.
             */
            private String fullflag;
            private String image;
            /**
             * A String, so sorting by it numerically needs parsing.
             */
            private String lastchaptertime;
            private String rgroup;
            private String tag;

            public String getArticleFrameColor() {
                return articleFrameColor;
            }

            public String getArticleMarkImgUrl() {
                return articleMarkImgUrl;
            }

            public String getBookId() {
                return bookId;
            }

            public String getBookIntro() {
                return bookIntro;
            }

            public String getBookName() {
                return bookName;
            }

            public String getFullflag() {
                return fullflag;
            }

            public String getImage() {
                return image;
            }

            public String getLastchaptertime() {
                return lastchaptertime;
            }

            public String getRgroup() {
                return rgroup;
            }

            public String getTag() {
                return tag;
            }
        }
    }
}
