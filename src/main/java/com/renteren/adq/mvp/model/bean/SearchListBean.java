/*
 * Read-only holder for search results grouped in three sections (authors, tags and books), each
 * with its own list, title string and count. A DataBean under the status carries all three. Apart
 * from AuthorBean.setAuthor there are no setters, so the rest is filled by reflection, and lists
 * stay null when absent.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSearchResult.
 */
public class SearchListBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AuthorBean> author;
        private String authorTitle;
        /**
         * Counts for authors and tags are strings while bookCount is an int, so they need
         * different handling before comparing or adding.
         */
        private String authorCount;
        private List<TagBean> tag;
        private String tagTitle;
        private String tagCount;
        private List<BookBean> book;
        private String bookTitle;
        /**
         * An int, so a missing count reads as zero rather than null.
         */
        private int bookCount;

        public List<AuthorBean> getAuthor() {
            return author;
        }

        public String getAuthorTitle() {
            return authorTitle;
        }

        public String getAuthorCount() {
            return authorCount;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public String getTagTitle() {
            return tagTitle;
        }

        public String getTagCount() {
            return tagCount;
        }

        public List<BookBean> getBook() {
            return book;
        }

        public String getBookTitle() {
            return bookTitle;
        }

        public int getBookCount() {
            return bookCount;
        }

        /**
         * setAuthor is the one setter here, so the author name can be replaced after parsing while
         * photo and id stay as received.
         */
        public static class AuthorBean {

            private String author;
            private String photo;
            private int authorid;

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getPhoto() {
                return photo;
            }

            public int getAuthorid() {
                return authorid;
            }
        }

        public static class BookBean {

            private String pic;
            private int isbook;
            private String bookname;
            private String author;
            /**
             * Stored as an int next to searchname and searchtags; this class applies no rule to
             * it.
             */
            private int showSearchName;
            private String searchname;
            private List<String> searchtags;
            private int bookid;

            public String getPic() {
                return pic;
            }

            public int getIsbook() {
                return isbook;
            }

            public String getBookname() {
                return bookname;
            }

            public String getAuthor() {
                return author;
            }

            public int getShowSearchName() {
                return showSearchName;
            }

            public String getSearchname() {
                return searchname;
            }

            public List<String> getSearchtags() {
                return searchtags;
            }

            public int getBookid() {
                return bookid;
            }
        }

        /**
         * Unlike the tag in SearchBean, this one adds a tagtype int.
         */
        public static class TagBean {

            private String tagname;
            private int searchkey;
            private int tagtype;

            public String getTagname() {
                return tagname;
            }

            public int getSearchkey() {
                return searchkey;
            }

            public int getTagtype() {
                return tagtype;
            }
        }
    }
}
