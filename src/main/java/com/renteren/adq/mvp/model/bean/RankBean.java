/*
 * Decodes a ranking reply: a list of DataBean groups, each with a title, a name and its own
 * ListBean book list. All fields are read-only, and any list may be null when never set.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getRank.
 */
public class RankBean {

    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String title;
        private List<ListBean> list;
        private String name;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean {

            private String bookImage;
            /**
             * A String here, while other beans in this package hold book ids as ints, so passing
             * it on as a number needs parsing and handling of non-numeric text.
             */
            private String articleId;
            private String bookName;

            public String getBookImage() {
                return bookImage;
            }

            public String getArticleId() {
                return articleId;
            }

            public String getBookName() {
                return bookName;
            }
        }
    }
}
