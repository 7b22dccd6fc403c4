/*
 * Read-only holder for a book list behind a status and a message. Each BookBean gives a cover,
 * name, author and id.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.searchRedPacket.
 */
public class SearchRedPacketBean {

    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<BookBean> book;

        public List<BookBean> getBook() {
            return book;
        }

        public static class BookBean {

            private String pic;
            private String bookname;
            private String author;
            /**
             * The id is a String here, unlike the int book ids of the other search results, so it
             * must be parsed or compared as text.
             */
            private String bookid;

            public String getPic() {
                return pic;
            }

            public String getBookname() {
                return bookname;
            }

            public String getAuthor() {
                return author;
            }

            public String getBookid() {
                return bookid;
            }
        }
    }
}
