/*
 * Read-only holder for search page data: a status plus a DataBean with four lists of recent query
 * strings, clicked book names, tags and books. Each list stays null if absent, so callers need a
 * null check before showing a section.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSearch.
 */
public class SearchBean {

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
         * Plain strings, unlike the other three lists, which hold objects.
         */
        private List<String> lastsearch;
        private List<BookclickBean> bookclick;
        private List<TagBean> tag;
        private List<BookBean> book;

        public List<String> getLastsearch() {
            return lastsearch;
        }

        public List<BookclickBean> getBookclick() {
            return bookclick;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public List<BookBean> getBook() {
            return book;
        }

        /**
         * A book entry. Label holds several tag strings, and pic and photo are separate image
         * fields.
         */
        public static class BookBean {

            private String bookname;
            private String intro;
            private String author;
            private String photo;
            private String pic;
            private List<String> label;
            private int bookid;

            public String getBookname() {
                return bookname;
            }

            public String getIntro() {
                return intro;
            }

            public String getAuthor() {
                return author;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPic() {
                return pic;
            }

            public List<String> getLabel() {
                return label;
            }

            public int getBookid() {
                return bookid;
            }
        }

        public static class TagBean {

            private String tagname;
            /**
             * An integer key kept beside the tag name, separate from the text shown.
             */
            private int searchkey;

            public String getTagname() {
                return tagname;
            }

            public int getSearchkey() {
                return searchkey;
            }
        }

        /**
         * Only the book name is kept, with no id field.
         */
        public static class BookclickBean {

            private String bookname;

            public String getBookname() {
                return bookname;
            }
        }
    }
}
